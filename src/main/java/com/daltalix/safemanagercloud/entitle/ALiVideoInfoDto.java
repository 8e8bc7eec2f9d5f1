/*
 * Response object for one video, with its own success flag and a data section. The data section
 * holds a request id, a wrapped list of play entries and the video's base information. It only
 * stores values through plain getters and setters, with no checks or conversions, so every object
 * field stays null and every numeric field 0 until set. Each play entry describes one stream,
 * including its URL, format, size and dimensions.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * 视频实体类
 */
public class ALiVideoInfoDto extends BaseResponse
{

    /**
     * getData() returns null when nothing was set, so check it before reading any nested field.
     */
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Payload of the response: a request id string, the stream list wrapper and the video's base
     * record, any of which can be null.
     */
    public static class DataBean {

        private PlayInfoListBean playInfoList;
        private String requestId;
        private VideoBaseBean videoBase;

        public PlayInfoListBean getPlayInfoList() {
            return playInfoList;
        }

        public String getRequestId() {
            return requestId;
        }

        public VideoBaseBean getVideoBase() {
            return videoBase;
        }

        public void setPlayInfoList(PlayInfoListBean playInfoList) {
            this.playInfoList = playInfoList;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setVideoBase(VideoBaseBean videoBase) {
            this.videoBase = videoBase;
        }

        /**
         * Extra wrapper level, so reaching a stream takes getPlayInfoList().getPlayInfo().get(i),
         * with a null check at each step.
         */
        public static class PlayInfoListBean {
            private List<PlayInfoBean> playInfo;

            public List<PlayInfoBean> getPlayInfo() {
                return playInfo;
            }

            public void setPlayInfo(List<PlayInfoBean> playInfo) {
                this.playInfo = playInfo;
            }

            /**
             * One playable stream of the video. Bitrate, duration and fps are kept as strings, so
             * the caller parses them; encrypt, height, size and width are ints.
             */
            public static class PlayInfoBean {

                private String bitrate;
                private String codecName;
                private String creationTime;
                private String definition;
                /**
                 * A String, not a number; this class fixes no unit for it.
                 */
                private String duration;
                /**
                 * An int rather than a boolean; its values are not interpreted here.
                 */
                private int encrypt;
                private String format;
                private String fps;
                private int height;
                private String jobId;
                private String modificationTime;
                private String narrowBandType;
                /**
                 * URL string for this stream, stored as given with no validation.
                 */
                private String playURL;
                private String preprocessStatus;
                /**
                 * An int, so it cannot hold values above 2147483647.
                 */
                private int size;
                private String specification;
                private String status;
                private String streamType;
                /**
                 * Width and height read 0 when unset, so guard against zero before dividing, e.g.
                 * for an aspect ratio.
                 */
                private int width;

                public String getBitrate() {
                    return bitrate;
                }

                public String getCodecName() {
                    return codecName;
                }

                public String getCreationTime() {
                    return creationTime;
                }

                public String getDefinition() {
                    return definition;
                }

                public String getDuration() {
                    return duration;
                }

                public int getEncrypt() {
                    return encrypt;
                }

                public String getFormat() {
                    return format;
                }

                public String getFps() {
                    return fps;
                }

                public int getHeight() {
                    return height;
                }

                public String getJobId() {
                    return jobId;
                }

                public String getModificationTime() {
                    return modificationTime;
                }

                public String getNarrowBandType() {
                    return narrowBandType;
                }

                public String getPlayURL() {
                    return playURL;
                }

                public String getPreprocessStatus() {
                    return preprocessStatus;
                }

                public int getSize() {
                    return size;
                }

                public String getSpecification() {
                    return specification;
                }

                public String getStatus() {
                    return status;
                }

                public String getStreamType() {
                    return streamType;
                }

                public int getWidth() {
                    return width;
                }

                public void setBitrate(String bitrate) {
                    this.bitrate = bitrate;
                }

                public void setCodecName(String codecName) {
                    this.codecName = codecName;
                }

                public void setCreationTime(String creationTime) {
                    this.creationTime = creationTime;
                }

                public void setDefinition(String definition) {
                    this.definition = definition;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public void setEncrypt(int encrypt) {
                    this.encrypt = encrypt;
                }

                public void setFormat(String format) {
                    this.format = format;
                }

                public void setFps(String fps) {
                    this.fps = fps;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setJobId(String jobId) {
                    this.jobId = jobId;
                }

                public void setModificationTime(String modificationTime) {
                    this.modificationTime = modificationTime;
                }

                public void setNarrowBandType(String narrowBandType) {
                    this.narrowBandType = narrowBandType;
                }

                public void setPlayURL(String playURL) {
                    this.playURL = playURL;
                }

                public void setPreprocessStatus(String preprocessStatus) {
                    this.preprocessStatus = preprocessStatus;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setStreamType(String streamType) {
                    this.streamType = streamType;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }

        /**
         * Metadata for the video as a whole, not tied to one stream. Every field is a String,
         * including duration and creationTime, so any numeric or date use needs parsing.
         */
        public static class VideoBaseBean {

            private String coverURL;
            private String creationTime;
            /**
             * Separate from each stream's duration; both are strings, and nothing checks one
             * against the other.
             */
            private String duration;
            private String mediaType;
            private String outputType;
            private String status;
            private String storageClass;
            private String title;
            private String transcodeMode;
            /**
             * Returned exactly as stored; nothing checks it against the entries in playInfoList.
             */
            private String videoId;

            public String getCoverURL() {
                return coverURL;
            }

            public String getCreationTime() {
                return creationTime;
            }

            public String getDuration() {
                return duration;
            }

            public String getMediaType() {
                return mediaType;
            }

            public String getOutputType() {
                return outputType;
            }

            public String getStatus() {
                return status;
            }

            public String getStorageClass() {
                return storageClass;
            }

            public String getTitle() {
                return title;
            }

            public String getTranscodeMode() {
                return transcodeMode;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setCoverURL(String coverURL) {
                this.coverURL = coverURL;
            }

            public void setCreationTime(String creationTime) {
                this.creationTime = creationTime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setMediaType(String mediaType) {
                this.mediaType = mediaType;
            }

            public void setOutputType(String outputType) {
                this.outputType = outputType;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStorageClass(String storageClass) {
                this.storageClass = storageClass;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTranscodeMode(String transcodeMode) {
                this.transcodeMode = transcodeMode;
            }

            /**
             * Like every setter here it only assigns, so null is accepted and replaces the
             * previous value.
             */
            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }
    }
}

/*
 * Wraps a success flag and one DataBean of three independent strings, codeType, playUrl and
 * streamType, each null until set. Nothing here checks the URL's form or ties the three values
 * together.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class VideoMonitorUrlDto extends BaseResponse {

    private DataBean data;
    private boolean success;

    /**
     * Returns null until setData runs, so reading getData().getPlayUrl() first needs a null check
     * on the DataBean.
     */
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

    public static class DataBean {

        private String codeType;
        private String playUrl;
        private String streamType;

        public String getCodeType() {
            return codeType;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getStreamType() {
            return streamType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }
    }
}

/*
 * Holds the detail of one courseware as a response wrapping a DataBean of plain string fields; the
 * bean is filled by setters and read by getters, with no logic of its own. Which content fields
 * apply depends on the courseware type, but this class does not enforce that.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Detail of one courseware: a document (objectName and fileName) or a video (videoId).
 */
public class CoursewareDetailInfoDto extends BaseResponse {
    private DataBean data;
    /**
     * A plain boolean, false until setSuccess stores a value.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static, so it can be created on its own without an enclosing response.
     */
    public static class DataBean {
        private String id;
        private String coursewareName;
        /**
         * coursewareType and coursewareTypeDesc are stored separately; nothing here keeps the
         * description in step with the type.
         */
        private String coursewareType;
        private String coursewareTypeDesc;
        private String knowledgeTypeName;
        private String coursewareSummary;
        /**
         * Fields for the kind of content not in use stay null; for example, a video detail may
         * have null objectName and fileName, so a reader cannot assume all three are set.
         */
        private String objectName;
        private String fileName;
        private String videoId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoursewareName() {
            return coursewareName;
        }

        public void setCoursewareName(String coursewareName) {
            this.coursewareName = coursewareName;
        }

        public String getCoursewareType() {
            return coursewareType;
        }

        public void setCoursewareType(String coursewareType) {
            this.coursewareType = coursewareType;
        }

        public String getCoursewareTypeDesc() {
            return coursewareTypeDesc;
        }

        public void setCoursewareTypeDesc(String coursewareTypeDesc) {
            this.coursewareTypeDesc = coursewareTypeDesc;
        }

        public String getKnowledgeTypeName() {
            return knowledgeTypeName;
        }

        public void setKnowledgeTypeName(String knowledgeTypeName) {
            this.knowledgeTypeName = knowledgeTypeName;
        }

        public String getCoursewareSummary() {
            return coursewareSummary;
        }

        public void setCoursewareSummary(String coursewareSummary) {
            this.coursewareSummary = coursewareSummary;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}

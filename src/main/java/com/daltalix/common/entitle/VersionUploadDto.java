/*
 * Models a response that extends BaseResponse with a success flag and a DataBean of five strings:
 * an id, a file URL, a name, a number and a remark. No field is parsed or validated. The DataBean
 * has no toString, so printing it gives only the default object text.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

public class VersionUploadDto extends BaseResponse{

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

    public static class DataBean {

        private String id;
        private String versionFileUrl;
        private String versionName;
        /**
         * The version number is a String, so comparing two of them with compareTo orders them by
         * characters, not by numeric value. For example, "10" sorts before "9".
         */
        private String versionNo;
        private String versionRemark;

        public String getId() {
            return id;
        }

        public String getVersionFileUrl() {
            return versionFileUrl;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public String getVersionRemark() {
            return versionRemark;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVersionFileUrl(String versionFileUrl) {
            this.versionFileUrl = versionFileUrl;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public void setVersionNo(String versionNo) {
            this.versionNo = versionNo;
        }

        public void setVersionRemark(String versionRemark) {
            this.versionRemark = versionRemark;
        }
    }
}

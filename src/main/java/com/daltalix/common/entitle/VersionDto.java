/*
 * Models a response that extends BaseResponse and adds a success flag and one nested DataBean. The
 * data holder keeps six string fields, four version values and two dates, all left unparsed as
 * text. Callers read getData() and then the string they need, and must expect null when the data
 * object or a field was never set.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

public class VersionDto extends BaseResponse{

    /**
     * A primitive boolean, so it reads false when it was never set.
     */
    private boolean success;
    private DataBean data;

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
     * Static nested and, unlike the nested beans in User, not Serializable. It needs no enclosing
     * VersionDto to be created.
     */
    public static class DataBean {

        private String androidVersion;
        private String applicationVersion;
        private String createDate;
        private String iosVersion;
        private String updateDate;
        private String webVersion;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getApplicationVersion() {
            return applicationVersion;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getIosVersion() {
            return iosVersion;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getWebVersion() {
            return webVersion;
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public void setApplicationVersion(String applicationVersion) {
            this.applicationVersion = applicationVersion;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setIosVersion(String iosVersion) {
            this.iosVersion = iosVersion;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setWebVersion(String webVersion) {
            this.webVersion = webVersion;
        }

        /**
         * Lists all six fields in declaration order inside quotes, so a field that was never set
         * prints as 'null' in quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "androidVersion='" + androidVersion + '\'' +
                    ", applicationVersion='" + applicationVersion + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", iosVersion='" + iosVersion + '\'' +
                    ", updateDate='" + updateDate + '\'' +
                    ", webVersion='" + webVersion + '\'' +
                    '}';
        }
    }

}

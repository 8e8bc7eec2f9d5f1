/*
 * Models a response that extends BaseResponse with a success flag and a DataBean. The DataBean
 * holds an id, an expire date and a content string, each kept as text with no parsing or checks.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

public class VersionNoticeDto extends BaseResponse{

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

        /**
         * Stored as a raw string, so checking it against a clock needs parsing elsewhere, and this
         * class fixes no format for it.
         */
        private String expireDate;
        private String id;
        private String versionContent;

        public String getExpireDate() {
            return expireDate;
        }

        public String getId() {
            return id;
        }

        public String getVersionContent() {
            return versionContent;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setVersionContent(String versionContent) {
            this.versionContent = versionContent;
        }
    }
}

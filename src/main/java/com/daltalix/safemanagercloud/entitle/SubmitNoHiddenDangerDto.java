/*
 * Carries the server's reply to a no-hidden-danger submission: a success flag and one DataBean
 * record, on top of whatever BaseResponse holds. Every accessor stores or returns its field as
 * given, with no checks or copying, so a caller should treat data as possibly null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class SubmitNoHiddenDangerDto extends BaseResponse {


    private DataBean data;
    /**
     * A primitive, so it reads false until set rather than null, and an unset flag cannot be told
     * apart from an explicit false.
     */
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
     * Every field here is a String, operationDate and isUseGas included, so this class does no
     * parsing or format checking and callers compare or convert the text themselves.
     */
    public static class DataBean {

        private String id;
        private String enterpriseId;
        private String operationDate;
        private String operationPerson;
        private String photosAppendixItemId;
        private String isUseGas;

        public String getId() {
            return id;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getOperationDate() {
            return operationDate;
        }

        public String getOperationPerson() {
            return operationPerson;
        }

        public String getPhotosAppendixItemId() {
            return photosAppendixItemId;
        }

        public String getIsUseGas() {
            return isUseGas;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setOperationDate(String operationDate) {
            this.operationDate = operationDate;
        }

        public void setOperationPerson(String operationPerson) {
            this.operationPerson = operationPerson;
        }

        public void setPhotosAppendixItemId(String photosAppendixItemId) {
            this.photosAppendixItemId = photosAppendixItemId;
        }

        public void setIsUseGas(String isUseGas) {
            this.isUseGas = isUseGas;
        }
    }
}

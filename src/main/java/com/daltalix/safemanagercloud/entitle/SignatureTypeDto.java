/*
 * Returns a success flag and a DataBean with an id, a signature type and a need-signature flag,
 * all strings stored and returned as given.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * 签名类型的实体类
 */
public class SignatureTypeDto extends BaseResponse {

    private DataBean data;
    private boolean  success;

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
        private String signatureType;
        /**
         * Held as a String rather than a boolean, so callers compare its text; this class does not
         * define which values mean yes or no, and an unset value is null.
         */
        private String needSignatureFlag;

        public String getId() {
            return id;
        }

        public String getSignatureType() {
            return signatureType;
        }

        public String getNeedSignatureFlag() {
            return needSignatureFlag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSignatureType(String signatureType) {
            this.signatureType = signatureType;
        }

        public void setNeedSignatureFlag(String needSignatureFlag) {
            this.needSignatureFlag = needSignatureFlag;
        }
    }
}

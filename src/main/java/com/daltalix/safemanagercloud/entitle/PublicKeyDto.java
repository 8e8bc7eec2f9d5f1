package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Answer of the public-key request made before each login: a login session id and the RSA public
 * key (Base64) that the password is encrypted with.
 */
public class PublicKeyDto extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sessionId;
        private String publicKey;

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }
}

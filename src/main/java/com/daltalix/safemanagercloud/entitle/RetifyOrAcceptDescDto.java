/*
 * Wraps a success flag and one DataBean holding an id, an enterprise id and two description
 * strings, one for rectify and one for accept, each stored and returned as set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class RetifyOrAcceptDescDto extends BaseResponse {

    private DataBean data;
    /**
     * False unless set, so a response with the flag unset looks the same as a failure.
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

    public static class DataBean {

        /**
         * The two descriptions are independent strings. Either may be null while the other is set,
         * and neither setter clears the other.
         */
        private String acceptDescription;
        private String enterpriseId;
        private String id;
        private String rectifyDescription;

        public String getAcceptDescription() {
            return acceptDescription;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getId() {
            return id;
        }

        public String getRectifyDescription() {
            return rectifyDescription;
        }

        public void setAcceptDescription(String acceptDescription) {
            this.acceptDescription = acceptDescription;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRectifyDescription(String rectifyDescription) {
            this.rectifyDescription = rectifyDescription;
        }
    }
}

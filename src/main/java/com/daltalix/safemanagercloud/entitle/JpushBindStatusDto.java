/*
 * Wraps a success flag and a DataBean holding one boolean, bindStatus.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class JpushBindStatusDto extends BaseResponse {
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
         * Defaults to false, and getData returns null if data was never set, so callers must check
         * both levels.
         */
        private boolean bindStatus;

        public boolean isBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(boolean bindStatus) {
            this.bindStatus = bindStatus;
        }
    }
}

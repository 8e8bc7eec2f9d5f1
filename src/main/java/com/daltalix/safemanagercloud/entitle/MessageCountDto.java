/*
 * Holds a success flag and a list of DataBean rows that pair an authId string with an int count;
 * the accessors only store and return values, with no checks.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class MessageCountDto extends BaseResponse {

    private boolean success;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        private String authId;
        /**
         * A primitive int, so an unset count reads 0; no total across rows is kept here, so any
         * sum must be built by looping over getData.
         */
        private int authIdMessageCount;

        public String getAuthId() {
            return authId;
        }

        public int getAuthIdMessageCount() {
            return authIdMessageCount;
        }

        public void setAuthId(String authId) {
            this.authId = authId;
        }

        public void setAuthIdMessageCount(int authIdMessageCount) {
            this.authIdMessageCount = authIdMessageCount;
        }
    }
}

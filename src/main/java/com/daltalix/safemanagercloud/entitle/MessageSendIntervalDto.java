/*
 * Holds a success flag and one DataBean with three interval strings; the accessors only store and
 * return values, and data stays null until setData is called.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class MessageSendIntervalDto extends BaseResponse{

    private DataBean data;
    /**
     * A primitive, false by default, and set independently of data.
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
     * Has the same three fields as MessageMultiItemInfoDto, kept as text; no parsing or range
     * check happens, so a caller that needs a number must convert each one and handle any failure
     * itself.
     */
    public static class DataBean {
        private String messageSendIntervalFault;
        private String messageSendIntervalInfo;
        private String messageSendIntervalWarning;

        public String getMessageSendIntervalFault() {
            return messageSendIntervalFault;
        }

        public String getMessageSendIntervalInfo() {
            return messageSendIntervalInfo;
        }

        public String getMessageSendIntervalWarning() {
            return messageSendIntervalWarning;
        }

        public void setMessageSendIntervalFault(String messageSendIntervalFault) {
            this.messageSendIntervalFault = messageSendIntervalFault;
        }

        public void setMessageSendIntervalInfo(String messageSendIntervalInfo) {
            this.messageSendIntervalInfo = messageSendIntervalInfo;
        }

        public void setMessageSendIntervalWarning(String messageSendIntervalWarning) {
            this.messageSendIntervalWarning = messageSendIntervalWarning;
        }
    }
}

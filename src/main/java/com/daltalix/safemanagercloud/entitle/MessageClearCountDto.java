/*
 * Holds a success flag and a list of DataBean rows, each pairing two strings with an unread count;
 * the accessors only store and return values, and MessageMainTotalDto has the same shape.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class MessageClearCountDto extends BaseResponse{

    private boolean success;
    /**
     * Null until setData is called; an empty list and a null one are distinct states that the
     * caller must handle separately.
     */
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
        private String messageModel;
        private String messageModelDesc;
        /**
         * A primitive int, so a row never holds null here and an unset count reads 0.
         */
        private int messageUnreadCount;

        public String getMessageModel() {
            return messageModel;
        }

        public String getMessageModelDesc() {
            return messageModelDesc;
        }

        public int getMessageUnreadCount() {
            return messageUnreadCount;
        }

        public void setMessageModel(String messageModel) {
            this.messageModel = messageModel;
        }

        public void setMessageModelDesc(String messageModelDesc) {
            this.messageModelDesc = messageModelDesc;
        }

        public void setMessageUnreadCount(int messageUnreadCount) {
            this.messageUnreadCount = messageUnreadCount;
        }
    }
}

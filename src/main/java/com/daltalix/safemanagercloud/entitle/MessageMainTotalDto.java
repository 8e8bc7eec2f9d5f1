/*
 * Holds a success flag and a list of DataBean rows with two strings and an int unread count, the
 * same fields as MessageClearCountDto; the accessors only store and return values, with no
 * validation.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Its DataBean is a distinct type from MessageClearCountDto.DataBean despite having the same
 * fields, so a row of one cannot go into a list of the other without copying.
 */
public class MessageMainTotalDto extends BaseResponse{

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
        private String messageModel;
        private String messageModelDesc;
        /**
         * A primitive int, so an unset count reads 0 rather than null.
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

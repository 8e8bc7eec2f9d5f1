/*
 * Holds one page-shaped result. The outer class pairs a success flag with a DataBean that carries
 * an int total, a list of ListBean entries and a list of Integer values. Each ListBean entry holds
 * text fields plus a boxed send time. No method computes or validates anything: getters return
 * fields as stored and setters replace them, so the total is never kept in step with the list
 * size.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class MessageModeDto extends BaseResponse {

    /**
     * Declared above the fields it reads; Java resolves field references regardless of declaration
     * order, so this placement has no effect.
     */
    public boolean isSuccess() {
        return success;
    }

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it is built on its own and attached through setData.
     */
    public static class DataBean {
        /**
         * total is set independently of list, so it may differ from list.size(), for example a
         * total of 42 with a list of 10 entries; code that counts entries should use the list.
         */
        private int total;
        private List<ListBean> list;
        /**
         * Elements are boxed Integer, so a null element throws NullPointerException when unboxed
         * into an int.
         */
        private List<Integer> navigatepageNums;

        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {
            /**
             * backerGroundColor and color are stored as plain text with no format check, so any
             * parsing into a colour value happens in callers and can fail there.
             */
            private String backerGroundColor;
            private String body;
            private String color;
            private String id;
            private String messageMark;
            private String messageType;
            private String messageTypeDesc;
            /**
             * readStatus is a String rather than a boolean, so callers compare its text, and
             * nothing here limits which values it takes.
             */
            private String readStatus;
            private String relationId;
            /**
             * Boxed Long, so an entry without a send time returns null, and unboxing it into a
             * long throws NullPointerException.
             */
            private Long sendTime;
            private String title;

            public String getBackerGroundColor() {
                return backerGroundColor;
            }

            public String getBody() {
                return body;
            }

            public String getColor() {
                return color;
            }

            public String getId() {
                return id;
            }

            public String getMessageMark() {
                return messageMark;
            }

            public String getMessageType() {
                return messageType;
            }

            public String getMessageTypeDesc() {
                return messageTypeDesc;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public String getRelationId() {
                return relationId;
            }

            public Long getSendTime() {
                return sendTime;
            }

            public String getTitle() {
                return title;
            }

            public void setBackerGroundColor(String backerGroundColor) {
                this.backerGroundColor = backerGroundColor;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMessageMark(String messageMark) {
                this.messageMark = messageMark;
            }

            public void setMessageType(String messageType) {
                this.messageType = messageType;
            }

            public void setMessageTypeDesc(String messageTypeDesc) {
                this.messageTypeDesc = messageTypeDesc;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId;
            }

            public void setSendTime(Long sendTime) {
                this.sendTime = sendTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

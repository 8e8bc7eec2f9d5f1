/*
 * Holds one monitor message as a type tag plus a nested content object, with field names matching
 * the keys of the sample JSON in the class comment. The outer object carries messageType and a
 * MessageContentBean, and the bean carries the text and identifiers. There is no logic, so every
 * value is exactly what was stored through the setters.
 */
package com.daltalix.safemanagercloud.entitle;

public class MonitorEquipmentSto {


    /**
     * messageContent : {"body":"疑似火警，您的使用的可燃气体报警装置可能存在异常，请及时断电避险!因审批、巡检等原因拆除装置&r;紧急处置无法复位&r;数据多次异常上报未及时处置","messageMark":null,"messageSource":null,"monitorType":null,"readStatus":null,"relationId":"41630361-922e-477e-9422-c79727ad5fb5","sendTime":null,"title":null}
     * messageType : monitor
     */

    private MessageContentBean messageContent;
    /**
     * A plain String tag whose sample value is monitor; nothing here checks or restricts it.
     */
    private String messageType;

    public MessageContentBean getMessageContent() {
        return messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageContent(MessageContentBean messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Only body and relationId are typed String, and the rest are Object, matching the nulls in
     * the sample, so callers must check the runtime type before casting any of them.
     */
    public static class MessageContentBean {
        /**
         * body : 疑似火警，您的使用的可燃气体报警装置可能存在异常，请及时断电避险!因审批、巡检等原因拆除装置&r;紧急处置无法复位&r;数据多次异常上报未及时处置
         * messageMark : null
         * messageSource : null
         * monitorType : null
         * readStatus : null
         * relationId : 41630361-922e-477e-9422-c79727ad5fb5
         * sendTime : null
         * title : null
         */

        private String body;
        private Object messageMark;
        private Object messageSource;
        private Object monitorType;
        private Object readStatus;
        private String relationId;
        private Object sendTime;
        private Object title;

        /**
         * Returns body unchanged; the sample text embeds literal &r; sequences, and nothing in
         * this class replaces them before display.
         */
        public String getBody() {
            return body;
        }

        public Object getMessageMark() {
            return messageMark;
        }

        public Object getMessageSource() {
            return messageSource;
        }

        public Object getMonitorType() {
            return monitorType;
        }

        public Object getReadStatus() {
            return readStatus;
        }

        /**
         * relationId is the only identifier in the content; it is a String and stays null if the
         * message omits it.
         */
        public String getRelationId() {
            return relationId;
        }

        public Object getSendTime() {
            return sendTime;
        }

        public Object getTitle() {
            return title;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setMessageMark(Object messageMark) {
            this.messageMark = messageMark;
        }

        public void setMessageSource(Object messageSource) {
            this.messageSource = messageSource;
        }

        public void setMonitorType(Object monitorType) {
            this.monitorType = monitorType;
        }

        public void setReadStatus(Object readStatus) {
            this.readStatus = readStatus;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setSendTime(Object sendTime) {
            this.sendTime = sendTime;
        }

        public void setTitle(Object title) {
            this.title = title;
        }
    }

}

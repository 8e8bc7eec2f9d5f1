/*
 * Adds a data payload and a success flag to BaseResponse for the result of deleting a hazard. The
 * outer class only stores and returns these two fields, and data is a nested DataBean of hazard
 * values. DataBean types five fields as String and all the rest as Object, so those Object fields
 * accept any value. Callers must check the runtime type before treating them as text, numbers or
 * times. Every field is null, or false for success, until its setter runs.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * description : 删除隐患返回对象
 *
 */
public class HiddenDeleteInfoDto extends BaseResponse {

    /**
     * Null until setData is called, so getData().getId() throws NullPointerException on a response
     * whose data was never set.
     */
    private DataBean data;
    /**
     * Primitive boolean defaulting to false, stored independently of data, so success true
     * alongside a null data is a state this class allows.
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
     * Static nested class, so it can be created without an outer instance, as new
     * HiddenDeleteInfoDto.DataBean().
     */
    public static class DataBean {

        /**
         * Typed Object rather than a number type: the setter takes any value, such as a Long or a
         * String, and the getter returns it unchanged, so comparing deadlines needs an instanceof
         * check first.
         */
        private Object acceptDeadline;
        private String contentId;
        /**
         * Typed Object, so String.valueOf(getDescription()) gives the text null when unset, and a
         * non-String value gives that object's own toString.
         */
        private Object description;
        private Object directCause;
        /**
         * One of the five String-typed fields, together with contentId, recordDetailId, recordId
         * and sourceType; these can be used as text directly and are null when unset.
         */
        private String id;
        private Object indirectCause;
        private Object photosAppendixIds;
        private Object photosAppendixItemId;
        private String recordDetailId;
        private String recordId;
        private Object rectifyDeadline;
        /**
         * reportDate, reportPerson and status appear in this DataBean only, not in the save
         * parameter classes of this package.
         */
        private Object reportDate;
        private Object reportPerson;
        private String sourceType;
        private Object specifiedAcceptPerson;
        private Object specifiedRectifyPerson;
        /**
         * Typed Object, so equality checks depend on the stored runtime type; for example, Integer
         * 1 does not equal Long 1L under equals.
         */
        private Object status;
        private Object taskId;

        public Object getAcceptDeadline() {
            return acceptDeadline;
        }

        public String getContentId() {
            return contentId;
        }

        public Object getDescription() {
            return description;
        }

        public Object getDirectCause() {
            return directCause;
        }

        public String getId() {
            return id;
        }

        public Object getIndirectCause() {
            return indirectCause;
        }

        public Object getPhotosAppendixIds() {
            return photosAppendixIds;
        }

        public Object getPhotosAppendixItemId() {
            return photosAppendixItemId;
        }

        public String getRecordDetailId() {
            return recordDetailId;
        }

        public String getRecordId() {
            return recordId;
        }

        public Object getRectifyDeadline() {
            return rectifyDeadline;
        }

        public Object getReportDate() {
            return reportDate;
        }

        public Object getReportPerson() {
            return reportPerson;
        }

        public String getSourceType() {
            return sourceType;
        }

        public Object getSpecifiedAcceptPerson() {
            return specifiedAcceptPerson;
        }

        public Object getSpecifiedRectifyPerson() {
            return specifiedRectifyPerson;
        }

        public Object getStatus() {
            return status;
        }

        public Object getTaskId() {
            return taskId;
        }

        public void setAcceptDeadline(Object acceptDeadline) {
            this.acceptDeadline = acceptDeadline;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setDirectCause(Object directCause) {
            this.directCause = directCause;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndirectCause(Object indirectCause) {
            this.indirectCause = indirectCause;
        }

        public void setPhotosAppendixIds(Object photosAppendixIds) {
            this.photosAppendixIds = photosAppendixIds;
        }

        public void setPhotosAppendixItemId(Object photosAppendixItemId) {
            this.photosAppendixItemId = photosAppendixItemId;
        }

        public void setRecordDetailId(String recordDetailId) {
            this.recordDetailId = recordDetailId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRectifyDeadline(Object rectifyDeadline) {
            this.rectifyDeadline = rectifyDeadline;
        }

        public void setReportDate(Object reportDate) {
            this.reportDate = reportDate;
        }

        public void setReportPerson(Object reportPerson) {
            this.reportPerson = reportPerson;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setSpecifiedAcceptPerson(Object specifiedAcceptPerson) {
            this.specifiedAcceptPerson = specifiedAcceptPerson;
        }

        public void setSpecifiedRectifyPerson(Object specifiedRectifyPerson) {
            this.specifiedRectifyPerson = specifiedRectifyPerson;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setTaskId(Object taskId) {
            this.taskId = taskId;
        }
    }
}

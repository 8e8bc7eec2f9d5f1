/*
 * Response model for a list query: on top of whatever BaseResponse carries, it adds a success flag
 * and a DataBean holding int counters named pageNum, pageSize, size and total plus a list of
 * ListBean records. Every class here only stores and returns values, and no setter validates,
 * converts or keeps fields consistent with one another, so any null, zero or mismatched value a
 * producer supplies reaches callers unchanged. The two nested classes are static, so each can be
 * created without an outer instance, filled on its own and then linked through setData and
 * setList.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class HiddenDangerInfoDto extends BaseResponse {

    /**
     * Stays null until setData is called, so callers must check it before reading the counters or
     * the list.
     */
    private DataBean data;
    /**
     * A primitive boolean, so it reads false whenever it was never set; a false here cannot tell a
     * failed response from a missing flag.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    /**
     * Named with the is prefix, so JavaBeans introspection exposes this as a boolean property
     * called success rather than isSuccess.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the given reference itself; passing null makes getData return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Carries four int counters and the record list, and nothing computes or checks one against
     * another; for example total may be 57 while list holds 10 items and size says 0, and each is
     * returned exactly as it was set.
     */
    public static class DataBean {
        /**
         * All four int counters default to 0 when never set, so 0 cannot be told apart from an
         * absent value.
         */
        private int pageNum;
        private int pageSize;
        private int size;
        private int total;
        /**
         * Null until setList is called; getList returns this same reference, so adding or removing
         * through the returned list changes what the DataBean holds.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        /**
         * Returns the stored counter as is; no value here is derived from the length of the list.
         */
        public int getTotal() {
            return total;
        }

        /**
         * Stores the given reference itself, so later changes to the caller's list show up through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One record with thirty-eight fields, mostly Strings; codes, descriptions and person
         * names are stored side by side with no link between them, so each must be set on its own.
         */
        public static class ListBean {
            private String checkUserNames;
            /**
             * Typed as Object, as is recordDetailId, so any value type can be stored and readers
             * must check or cast it before use.
             */
            private Object contentId;
            private String description;
            private String enterpriseId;
            private String enterpriseName;
            /**
             * expirationTime, reportDate, acceptDeadline and rectifyDeadline are primitive longs,
             * so each defaults to 0 when unset and can never be null.
             */
            private long expirationTime;
            /**
             * Read through isExpireFlag; it is stored apart from expirationTime and nothing here
             * derives one from the other, so the two can disagree.
             */
            private boolean expireFlag;
            /**
             * hiddenDangerExamineType, inspectionType and status each sit next to a matching Desc
             * field; the setters update only their own field, so changing a code leaves its
             * description as it was.
             */
            private String hiddenDangerExamineType;
            private String hiddenDangerExamineTypeDesc;
            private String id;
            private String inspectionType;
            private String inspectionTypeDesc;
            private String planName;
            private Object recordDetailId;
            private String recordId;
            private long reportDate;
            /**
             * The report person is held as a reportPerson string plus separate Name, OrgName and
             * PostName strings; the specifiedAcceptPerson and specifiedRectifyPerson groups below
             * follow the same four-field layout, and none of these twelve strings is filled from
             * another.
             */
            private String reportPerson;
            private String reportPersonName;
            private String reportPersonOrgName;
            private String reportPersonPostName;
            private String specialExamination;
            private String specifiedAcceptPerson;
            private String specifiedAcceptPersonName;
            private String specifiedAcceptPersonOrgName;
            private String specifiedAcceptPersonPostName;
            private String specifiedRectifyPerson;
            private String specifiedRectifyPersonName;
            private String specifiedRectifyPersonOrgName;
            private String specifiedRectifyPersonPostName;
            private String status;
            private String statusDesc;
            private String unitId;
            private String unitName;
            private String taskId;
            private String taskName;
            private long acceptDeadline;
            private long rectifyDeadline;
            private String sourceType;

            public long getAcceptDeadline() {
                return acceptDeadline;
            }

            public String getCheckUserNames() {
                return checkUserNames;
            }

            /**
             * Returns the raw Object; a cast at the caller throws ClassCastException if the stored
             * value is of another type.
             */
            public Object getContentId() {
                return contentId;
            }

            public String getDescription() {
                return description;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public long getExpirationTime() {
                return expirationTime;
            }

            public String getHiddenDangerExamineType() {
                return hiddenDangerExamineType;
            }

            public String getHiddenDangerExamineTypeDesc() {
                return hiddenDangerExamineTypeDesc;
            }

            public String getId() {
                return id;
            }

            public String getInspectionType() {
                return inspectionType;
            }

            public String getInspectionTypeDesc() {
                return inspectionTypeDesc;
            }

            public String getPlanName() {
                return planName;
            }

            public Object getRecordDetailId() {
                return recordDetailId;
            }

            public String getRecordId() {
                return recordId;
            }

            public long getRectifyDeadline() {
                return rectifyDeadline;
            }

            public long getReportDate() {
                return reportDate;
            }

            public String getReportPerson() {
                return reportPerson;
            }

            public String getReportPersonName() {
                return reportPersonName;
            }

            public String getReportPersonOrgName() {
                return reportPersonOrgName;
            }

            public String getReportPersonPostName() {
                return reportPersonPostName;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getSpecialExamination() {
                return specialExamination;
            }

            public String getSpecifiedAcceptPerson() {
                return specifiedAcceptPerson;
            }

            public String getSpecifiedAcceptPersonName() {
                return specifiedAcceptPersonName;
            }

            public String getSpecifiedAcceptPersonOrgName() {
                return specifiedAcceptPersonOrgName;
            }

            public String getSpecifiedAcceptPersonPostName() {
                return specifiedAcceptPersonPostName;
            }

            public String getSpecifiedRectifyPerson() {
                return specifiedRectifyPerson;
            }

            public String getSpecifiedRectifyPersonName() {
                return specifiedRectifyPersonName;
            }

            public String getSpecifiedRectifyPersonOrgName() {
                return specifiedRectifyPersonOrgName;
            }

            public String getSpecifiedRectifyPersonPostName() {
                return specifiedRectifyPersonPostName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitName() {
                return unitName;
            }

            /**
             * The is prefix makes JavaBeans introspection name this boolean property expireFlag.
             */
            public boolean isExpireFlag() {
                return expireFlag;
            }

            /**
             * Setters in ListBean assign without checks, so null Strings and any long, including 0
             * or a negative one, are kept as given.
             */
            public void setAcceptDeadline(long acceptDeadline) {
                this.acceptDeadline = acceptDeadline;
            }

            public void setCheckUserNames(String checkUserNames) {
                this.checkUserNames = checkUserNames;
            }

            /**
             * Accepts any Object, including null, which getContentId then returns unchanged.
             */
            public void setContentId(Object contentId) {
                this.contentId = contentId;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setExpirationTime(long expirationTime) {
                this.expirationTime = expirationTime;
            }

            /**
             * Changes only expireFlag; expirationTime keeps its value.
             */
            public void setExpireFlag(boolean expireFlag) {
                this.expireFlag = expireFlag;
            }

            /**
             * Changes only the code; hiddenDangerExamineTypeDesc keeps its earlier text.
             */
            public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
                this.hiddenDangerExamineType = hiddenDangerExamineType;
            }

            public void setHiddenDangerExamineTypeDesc(String hiddenDangerExamineTypeDesc) {
                this.hiddenDangerExamineTypeDesc = hiddenDangerExamineTypeDesc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInspectionType(String inspectionType) {
                this.inspectionType = inspectionType;
            }

            public void setInspectionTypeDesc(String inspectionTypeDesc) {
                this.inspectionTypeDesc = inspectionTypeDesc;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setRecordDetailId(Object recordDetailId) {
                this.recordDetailId = recordDetailId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            public void setRectifyDeadline(long rectifyDeadline) {
                this.rectifyDeadline = rectifyDeadline;
            }

            public void setReportDate(long reportDate) {
                this.reportDate = reportDate;
            }

            public void setReportPerson(String reportPerson) {
                this.reportPerson = reportPerson;
            }

            public void setReportPersonName(String reportPersonName) {
                this.reportPersonName = reportPersonName;
            }

            public void setReportPersonOrgName(String reportPersonOrgName) {
                this.reportPersonOrgName = reportPersonOrgName;
            }

            public void setReportPersonPostName(String reportPersonPostName) {
                this.reportPersonPostName = reportPersonPostName;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public void setSpecialExamination(String specialExamination) {
                this.specialExamination = specialExamination;
            }

            public void setSpecifiedAcceptPerson(String specifiedAcceptPerson) {
                this.specifiedAcceptPerson = specifiedAcceptPerson;
            }

            public void setSpecifiedAcceptPersonName(String specifiedAcceptPersonName) {
                this.specifiedAcceptPersonName = specifiedAcceptPersonName;
            }

            public void setSpecifiedAcceptPersonOrgName(String specifiedAcceptPersonOrgName) {
                this.specifiedAcceptPersonOrgName = specifiedAcceptPersonOrgName;
            }

            public void setSpecifiedAcceptPersonPostName(String specifiedAcceptPersonPostName) {
                this.specifiedAcceptPersonPostName = specifiedAcceptPersonPostName;
            }

            public void setSpecifiedRectifyPerson(String specifiedRectifyPerson) {
                this.specifiedRectifyPerson = specifiedRectifyPerson;
            }

            public void setSpecifiedRectifyPersonName(String specifiedRectifyPersonName) {
                this.specifiedRectifyPersonName = specifiedRectifyPersonName;
            }

            public void setSpecifiedRectifyPersonOrgName(String specifiedRectifyPersonOrgName) {
                this.specifiedRectifyPersonOrgName = specifiedRectifyPersonOrgName;
            }

            public void setSpecifiedRectifyPersonPostName(String specifiedRectifyPersonPostName) {
                this.specifiedRectifyPersonPostName = specifiedRectifyPersonPostName;
            }

            /**
             * Changes only status; statusDesc keeps its previous text until setStatusDesc is
             * called too.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}

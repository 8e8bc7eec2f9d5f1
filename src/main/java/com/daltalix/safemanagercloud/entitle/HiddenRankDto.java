/*
 * Holds one result of report records: a success flag, and a data block whose list carries the
 * records and whose total carries an int. Each level is a plain mutable holder with no logic.
 * Every setter stores its argument as given, and every getter returns the stored field itself. A
 * caller reaches a record through getData(), then getList(), then an index, and any step may give
 * null if it was never set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class HiddenRankDto extends BaseResponse {

    /**
     * Null until setData is called, so callers must check it before they read getList or getTotal.
     */
    private DataBean data;
    /**
     * Defaults to false, so an object that was never filled reads as unsuccessful.
     */
    private boolean success;

    /**
     * Returns the same DataBean instance that was set, not a copy, so changes made through it
     * change this object.
     */
    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Replaces the whole data block, and passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be created without an outer HiddenRankDto instance.
     */
    public static class DataBean {

        /**
         * Held by reference. It may be null or empty, and nothing ties its size to total.
         */
        private List<ListBean> list;
        /**
         * Defaults to 0. Nothing compares it with the list, so a list of 10 records can sit beside
         * a total of 35, or of 0.
         */
        private int total;

        /**
         * Returns the live list, so a caller that adds or removes elements changes this object's
         * contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Keeps the caller's reference, so later edits the caller makes to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Stored as given, and negative values are accepted.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Flat record of 34 fields with no logic. The long fields default to 0 and the String
         * fields to null, so an unset long cannot be told apart from a real 0.
         */
        public static class ListBean {

            /**
             * The four long fields (acceptDeadline, expirationTime, rectifyDeadline, reportDate)
             * carry no unit or format in this code, so any conversion is up to the caller.
             */
            private long acceptDeadline;
            /**
             * A single String, so this class does no splitting or joining of its contents.
             */
            private String checkUserNames;
            private String description;
            private String enterpriseId;
            private String enterpriseName;
            private long expirationTime;
            /**
             * Forms a pair with hiddenDangerExamineTypeDesc, as inspectionType does with
             * inspectionTypeDesc and status with statusDesc. Each half is set on its own, and
             * nothing keeps the two in step.
             */
            private String hiddenDangerExamineType;
            private String hiddenDangerExamineTypeDesc;
            private String id;
            private String inspectionType;
            private String inspectionTypeDesc;
            private String level;
            private long rectifyDeadline;
            private long reportDate;
            /**
             * reportPerson and its Name, OrgName and PostName companions form one group. The
             * specifiedAcceptPerson and specifiedRectifyPerson groups below repeat the same
             * four-field shape, and each field is independent of the others.
             */
            private String reportPerson;
            private String reportPersonName;
            private String reportPersonOrgName;
            private String reportPersonPostName;
            private String sourceType;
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
            private String taskName;
            /**
             * A primitive boolean, so a record that never had it set reads as false rather than
             * unknown.
             */
            private boolean expireFlag;


            /**
             * The expireFlag accessors come before the alphabetical run that follows. Member order
             * has no effect on behaviour.
             */
            public boolean isExpireFlag() {
                return expireFlag;
            }

            public void setExpireFlag(boolean expireFlag) {
                this.expireFlag = expireFlag;
            }

            /**
             * The getters below return their fields unchanged. No derived values, formatting or
             * null checks happen here.
             */
            public long getAcceptDeadline() {
                return acceptDeadline;
            }

            public String getCheckUserNames() {
                return checkUserNames;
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

            public String getLevel() {
                return level;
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
             * The setters below accept any value, including null or negative numbers, and
             * overwrite without validation.
             */
            public void setAcceptDeadline(long acceptDeadline) {
                this.acceptDeadline = acceptDeadline;
            }

            public void setCheckUserNames(String checkUserNames) {
                this.checkUserNames = checkUserNames;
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

            public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
                this.hiddenDangerExamineType = hiddenDangerExamineType;
            }

            public void setHiddenDangerExamineTypeDesc(String hiddenDangerExamineTypeDesc) {
                this.hiddenDangerExamineTypeDesc = hiddenDangerExamineTypeDesc;
            }

            /**
             * id is a free String, and nothing here enforces uniqueness across the list.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setInspectionType(String inspectionType) {
                this.inspectionType = inspectionType;
            }

            public void setInspectionTypeDesc(String inspectionTypeDesc) {
                this.inspectionTypeDesc = inspectionTypeDesc;
            }

            public void setLevel(String level) {
                this.level = level;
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
             * Setting status does not update statusDesc, so both must be set to keep them
             * matching.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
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

/*
 * Holds a listing of check plans. The response carries a success flag and one DataBean, which
 * pairs an int total with a list of ListBean rows. Each row is a flat plan summary with fewer
 * fields than the detail form and no nested contents or standards. All members are plain fields
 * with getters and setters, so nothing validates values, fills defaults or keeps total in step
 * with the list. Readers go from getData() to getList() and must allow null at both steps.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CheckPlanDocDto extends BaseResponse {

    private DataBean data;
    /**
     * Defaults to false, so a response built without setSuccess reads as failed.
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

    public static class DataBean {

        /**
         * A primitive that reads 0 when unset. It is stored apart from list, so it can differ from
         * list.size(), and neither setter changes the other.
         */
        private int total;
        /**
         * Null until setList is called; the rows keep the order they were given.
         */
        private List<ListBean> list;

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * A flat summary row. Unlike the detail form it has checkMethod, but no unit id, record or
         * danger counts, card or code numbers, or content list.
         */
        public static class ListBean {

            private String checkMethod;
            private String checkResponsiblePartyName;
            private String enterpriseId;
            private String enterpriseName;
            /**
             * Each code field and its Desc partner, here and in status with statusDesc, are
             * separate strings; nothing derives one from the other.
             */
            private String hiddenDangerExamineType;
            private String hiddenDangerExamineTypeDesc;
            private String id;
            private String inspectionTypeDesc;
            private String planName;
            /**
             * A string rather than a boolean, so any text value is held as given with no check.
             */
            private String scanCodeFlag;
            private String specialEquipment;
            private String specialExamination;
            private String status;
            private String statusDesc;
            /**
             * taskDurationStr and taskGenerationMethodStr are kept as text; nothing here parses
             * them.
             */
            private String taskDurationStr;
            private String taskGenerationMethodStr;
            private String unitName;

            public String getCheckMethod() {
                return checkMethod;
            }

            public String getCheckResponsiblePartyName() {
                return checkResponsiblePartyName;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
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

            public String getInspectionTypeDesc() {
                return inspectionTypeDesc;
            }

            public String getPlanName() {
                return planName;
            }

            public String getScanCodeFlag() {
                return scanCodeFlag;
            }

            public String getSpecialEquipment() {
                return specialEquipment;
            }

            public String getSpecialExamination() {
                return specialExamination;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getTaskDurationStr() {
                return taskDurationStr;
            }

            public String getTaskGenerationMethodStr() {
                return taskGenerationMethodStr;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setCheckMethod(String checkMethod) {
                this.checkMethod = checkMethod;
            }

            public void setCheckResponsiblePartyName(String checkResponsiblePartyName) {
                this.checkResponsiblePartyName = checkResponsiblePartyName;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
                this.hiddenDangerExamineType = hiddenDangerExamineType;
            }

            public void setHiddenDangerExamineTypeDesc(String hiddenDangerExamineTypeDesc) {
                this.hiddenDangerExamineTypeDesc = hiddenDangerExamineTypeDesc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInspectionTypeDesc(String inspectionTypeDesc) {
                this.inspectionTypeDesc = inspectionTypeDesc;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setScanCodeFlag(String scanCodeFlag) {
                this.scanCodeFlag = scanCodeFlag;
            }

            public void setSpecialEquipment(String specialEquipment) {
                this.specialEquipment = specialEquipment;
            }

            public void setSpecialExamination(String specialExamination) {
                this.specialExamination = specialExamination;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setTaskDurationStr(String taskDurationStr) {
                this.taskDurationStr = taskDurationStr;
            }

            public void setTaskGenerationMethodStr(String taskGenerationMethodStr) {
                this.taskGenerationMethodStr = taskGenerationMethodStr;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}

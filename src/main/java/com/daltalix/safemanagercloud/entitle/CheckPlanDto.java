/*
 * Holds a response whose data is a flat list of check plan rows, with no wrapper object between
 * the response and the rows. Each row adds a boolean checked state and a separate checkPlanId to
 * the summary fields. toString renders every field of a row as one line of text. All other members
 * are plain fields with getters and setters, with no validation or defaults beyond Java's own.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CheckPlanDto extends BaseResponse {

    /**
     * Null until setData is called. The list keeps its given order and is returned without
     * copying, so edits through getData change this response.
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

    /**
     * Declared after the methods that use it, which Java allows; it defaults to false when never
     * set.
     */
    private boolean success;


    /**
     * A row type. Unlike CheckPlanDocDto rows it has no enterprise, status or task fields, but it
     * adds isChecked and checkPlanId.
     */
    public static class DataBean {

        private String checkMethod;
        private String checkResponsiblePartyName;
        private String hiddenDangerExamineType;
        private String hiddenDangerExamineTypeDesc;
        /**
         * id and checkPlanId are separate fields, and nothing here sets one from the other, so a
         * row may carry either, both or neither.
         */
        private String id;
        private String inspectionTypeDesc;
        private String planName;
        private String scanCodeFlag;
        private String specialEquipment;
        private String specialExamination;
        private String unitName;
        /**
         * The field is named isChecked, but its accessors isChecked() and setChecked() form a bean
         * property named checked. Code keyed on field names sees isChecked; code keyed on
         * accessors sees checked. It defaults to false.
         */
        private boolean isChecked;
        private String checkPlanId;

        public String getCheckPlanId() {
            return checkPlanId;
        }

        public void setCheckPlanId(String checkPlanId) {
            this.checkPlanId = checkPlanId;
        }

        public String getCheckMethod() {
            return checkMethod;
        }

        public String getCheckResponsiblePartyName() {
            return checkResponsiblePartyName;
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

        public String getUnitName() {
            return unitName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setCheckMethod(String checkMethod) {
            this.checkMethod = checkMethod;
        }

        public void setCheckResponsiblePartyName(String checkResponsiblePartyName) {
            this.checkResponsiblePartyName = checkResponsiblePartyName;
        }

        /**
         * Assigns without this. because the parameter name checked differs from the field name
         * isChecked.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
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

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Prints all thirteen fields, in an order that differs from their declaration order. A
         * null string prints as null inside quotes, and isChecked prints unquoted. For example,
         * with only id set to "a", the output begins DataBean{id='a',
         * hiddenDangerExamineType='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", hiddenDangerExamineType='" + hiddenDangerExamineType + '\'' +
                    ", hiddenDangerExamineTypeDesc='" + hiddenDangerExamineTypeDesc + '\'' +
                    ", unitName='" + unitName + '\'' +
                    ", inspectionTypeDesc='" + inspectionTypeDesc + '\'' +
                    ", specialEquipment='" + specialEquipment + '\'' +
                    ", specialExamination='" + specialExamination + '\'' +
                    ", planName='" + planName + '\'' +
                    ", checkResponsiblePartyName='" + checkResponsiblePartyName + '\'' +
                    ", checkPlanId='" + checkPlanId + '\'' +
                    ", isChecked=" + isChecked +
                    ", scanCodeFlag='" + scanCodeFlag + '\'' +
                    ", checkMethod='" + checkMethod + '\'' +
                    '}';
        }
    }
}

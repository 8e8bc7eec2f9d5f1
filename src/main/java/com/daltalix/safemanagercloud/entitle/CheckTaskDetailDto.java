/*
 * Models the detail response of one check task as nested mutable beans. It has an outer success
 * flag and a data object holding task and plan fields, location and QR code values, and a list of
 * check content entries. Values enter through setters and leave through getters unchanged, and
 * nothing is derived, parsed or validated. The two task dates are boxed Longs that stay null when
 * unset, while every other scalar in the data object is a String, latitude and longitude included.
 * The content list getter returns the stored list itself, not a copy.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CheckTaskDetailDto extends BaseResponse {


    /**
     * data : {"checkStatus":"string","recordId":"string","planId":"string","expirationTime":"string","planName":"string","planStatusDesc":"string","checkResponsiblePartyName":"string","inspectionTypeDesc":"string","hiddenDangerExamineType":"string","id":"string","taskName":"string","taskGenerationDate":"long","taskExpirationDate":"long","specialExamination":"string","checkContentList":[{"id":"string","planId":"string","evaluationItemId":"string","itemId":null,"standardId":null,"orderIndex":"string","standardType":"string","standardName":"string","itemName":"string","isExistHiddenDanger":"string"}],"checkRecordId":"string","hiddenDangerExamineTypeDesc":"string","planStatus":"string","latitude":"string","unitName":"string","qrCodeCardId":"string","qrCodeNumber":"string","longitude":"string","scanCodeFlag":"string"}
     * success : true
     */

    private DataBean data;
    /**
     * Reads false until set to true, so an unset flag looks the same as an explicit false.
     */
    private boolean success;

    /**
     * Null until setData is called, so callers must null-check before reading task fields.
     */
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
     * Task detail payload that stores both recordId and checkRecordId as independent Strings, and
     * nothing here keeps them in step or picks one over the other.
     */
    public static class DataBean {
        /**
         * checkStatus : string
         * recordId : string
         * planId : string
         * expirationTime : string
         * planName : string
         * planStatusDesc : string
         * checkResponsiblePartyName : string
         * inspectionTypeDesc : string
         * hiddenDangerExamineType : string
         * id : string
         * taskName : string
         * taskGenerationDate : long
         * taskExpirationDate : long
         * specialExamination : string
         * checkContentList : [{"id":"string","planId":"string","evaluationItemId":"string","itemId":null,"standardId":null,"orderIndex":"string","standardType":"string","standardName":"string","itemName":"string","isExistHiddenDanger":"string"}]
         * checkRecordId : string
         * hiddenDangerExamineTypeDesc : string
         * planStatus : string
         * latitude : string
         * unitName : string
         * qrCodeCardId : string
         * qrCodeNumber : string
         * longitude : string
         * scanCodeFlag : string
         */

        private String checkStatus;
        private String recordId;
        private String planId;
        /**
         * expirationTime is text while taskExpirationDate below is a Long, and the two are set
         * separately and never converted into one another.
         */
        private String expirationTime;
        private String planName;
        /**
         * planStatus and planStatusDesc are independent Strings, and setting one never updates the
         * other.
         */
        private String planStatusDesc;
        private String checkResponsiblePartyName;
        private String inspectionTypeDesc;
        /**
         * hiddenDangerExamineType and hiddenDangerExamineTypeDesc are likewise separate fields
         * with no link between them.
         */
        private String hiddenDangerExamineType;
        private String id;
        private String taskName;
        /**
         * Boxed Longs that stay null when unset, so unboxing one into a long, for example to
         * compare the two dates, throws NullPointerException when it is null.
         */
        private Long taskGenerationDate;
        private Long taskExpirationDate;
        private String specialExamination;
        private String checkRecordId;
        private String hiddenDangerExamineTypeDesc;
        private String planStatus;
        /**
         * latitude and longitude are Strings, so arithmetic needs a parse first. For example,
         * Double.parseDouble("30.5") gives 30.5, while a null value throws NullPointerException
         * and non-numeric text throws NumberFormatException.
         */
        private String latitude;
        private String unitName;
        /**
         * qrCodeCardId, qrCodeNumber and scanCodeFlag are kept as text, and scanCodeFlag is not
         * read as a boolean here.
         */
        private String qrCodeCardId;
        private String qrCodeNumber;
        private String longitude;
        private String scanCodeFlag;
        /**
         * Null until set, and getCheckContentList returns this same list, so edits through it
         * change this object.
         */
        private List<CheckContentListBean> checkContentList;

        public List<CheckContentListBean> getCheckContentList() {
            return checkContentList;
        }

        public String getCheckRecordId() {
            return checkRecordId;
        }

        public String getCheckResponsiblePartyName() {
            return checkResponsiblePartyName;
        }

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getExpirationTime() {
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

        public String getInspectionTypeDesc() {
            return inspectionTypeDesc;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanStatus() {
            return planStatus;
        }

        public String getPlanStatusDesc() {
            return planStatusDesc;
        }

        public String getQrCodeCardId() {
            return qrCodeCardId;
        }

        public String getQrCodeNumber() {
            return qrCodeNumber;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getScanCodeFlag() {
            return scanCodeFlag;
        }

        public String getSpecialExamination() {
            return specialExamination;
        }

        public Long getTaskExpirationDate() {
            return taskExpirationDate;
        }

        public Long getTaskGenerationDate() {
            return taskGenerationDate;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setCheckContentList(List<CheckContentListBean> checkContentList) {
            this.checkContentList = checkContentList;
        }

        public void setCheckRecordId(String checkRecordId) {
            this.checkRecordId = checkRecordId;
        }

        public void setCheckResponsiblePartyName(String checkResponsiblePartyName) {
            this.checkResponsiblePartyName = checkResponsiblePartyName;
        }

        public void setCheckStatus(String checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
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

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlanStatus(String planStatus) {
            this.planStatus = planStatus;
        }

        public void setPlanStatusDesc(String planStatusDesc) {
            this.planStatusDesc = planStatusDesc;
        }

        public void setQrCodeCardId(String qrCodeCardId) {
            this.qrCodeCardId = qrCodeCardId;
        }

        public void setQrCodeNumber(String qrCodeNumber) {
            this.qrCodeNumber = qrCodeNumber;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setScanCodeFlag(String scanCodeFlag) {
            this.scanCodeFlag = scanCodeFlag;
        }

        public void setSpecialExamination(String specialExamination) {
            this.specialExamination = specialExamination;
        }

        public void setTaskExpirationDate(Long taskExpirationDate) {
            this.taskExpirationDate = taskExpirationDate;
        }

        public void setTaskGenerationDate(Long taskGenerationDate) {
            this.taskGenerationDate = taskGenerationDate;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * One check content entry. The sample payload shows itemId and standardId as null, and
         * both stay null here unless their setters are called.
         */
        public static class CheckContentListBean {
            /**
             * id : string
             * planId : string
             * evaluationItemId : string
             * itemId : null
             * standardId : null
             * orderIndex : string
             * standardType : string
             * standardName : string
             * itemName : string
             * isExistHiddenDanger : string
             */

            private String id;
            /**
             * This planId is the entry's own value and is not compared with the planId of the
             * enclosing data object.
             */
            private String planId;
            private String evaluationItemId;
            /**
             * orderIndex is a String, so ordering by it without parsing is by text: "10" sorts
             * before "9" under String.compareTo.
             */
            private String orderIndex;
            /**
             * standardType and standardName are separate Strings, and setting one leaves the other
             * unchanged.
             */
            private String standardType;
            private String standardName;
            private String itemName;
            /**
             * Kept as text rather than a boolean, and its values are not interpreted here.
             */
            private String isExistHiddenDanger;
            /**
             * itemId and standardId are stored and set as Strings, but their getters declare
             * Object, so callers receive an Object and need a cast to use it as a String.
             */
            private String itemId;
            private String standardId;

            public String getEvaluationItemId() {
                return evaluationItemId;
            }

            public String getId() {
                return id;
            }

            public String getIsExistHiddenDanger() {
                return isExistHiddenDanger;
            }

            public Object getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getOrderIndex() {
                return orderIndex;
            }

            public String getPlanId() {
                return planId;
            }

            public Object getStandardId() {
                return standardId;
            }

            public String getStandardName() {
                return standardName;
            }

            public String getStandardType() {
                return standardType;
            }

            public void setEvaluationItemId(String evaluationItemId) {
                this.evaluationItemId = evaluationItemId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsExistHiddenDanger(String isExistHiddenDanger) {
                this.isExistHiddenDanger = isExistHiddenDanger;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setOrderIndex(String orderIndex) {
                this.orderIndex = orderIndex;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }

            public void setStandardId(String standardId) {
                this.standardId = standardId;
            }

            public void setStandardName(String standardName) {
                this.standardName = standardName;
            }

            public void setStandardType(String standardType) {
                this.standardType = standardType;
            }
        }
    }
}

/*
 * Holds the detail of one check plan as a three-level tree. The response carries a success flag
 * and one DataBean; the DataBean carries plan-level fields and a list of check content items; each
 * item carries a list of standards. Every member is a plain field behind a getter and setter pair,
 * with no validation, defaults or derived values, so reads return exactly what was set. Readers
 * walk it top down, from getData() to getCheckContentWithItemList() to getStandardList(). They
 * must allow a null at each step, since nothing here creates the data bean or either list.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Adds data and success to whatever the base response class provides; nothing declared here reads
 * or combines inherited members.
 */
public class CheckPlanDocDetailDto extends BaseResponse {

    private DataBean data;
    /**
     * A primitive that defaults to false, so a response built without setSuccess reads as
     * unsuccessful.
     */
    private boolean success;

    /**
     * Returns null until setData is called, so callers check it before reaching into the plan
     * fields.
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
     * Static nested, so an instance can be created on its own without an enclosing response
     * object.
     */
    public static class DataBean {

        /**
         * cardNumber, nfcNumber, qrCodeCardId, qrCodeNumber and scanCodeFlag are all free strings.
         * No format, length or value check is applied to any of them here.
         */
        private String cardNumber;
        /**
         * A primitive count, so an absent value reads as 0 and cannot be told apart from a real
         * zero.
         */
        private int checkRecordNumber;
        private String checkResponsibleParty;
        private String checkResponsiblePartyName;
        private String enterpriseId;
        private String enterpriseName;
        /**
         * This code field and its Desc partner are stored separately, as are inspectionType and
         * status with theirs. Nothing here derives a description from its code, so both must be
         * set for them to agree.
         */
        private String hiddenDangerExamineType;
        private String hiddenDangerExamineTypeDesc;
        /**
         * Also a primitive that reads 0 when unset. It is not computed from the standards: nothing
         * here counts the entries whose hiddenDangerFlag is true to fill it.
         */
        private int hiddenDangerNumber;
        private String id;
        private String inspectionType;
        private String inspectionTypeDesc;
        private String nfcNumber;
        private String planName;
        private String qrCodeCardId;
        private String qrCodeNumber;
        private String scanCodeFlag;
        private String specialEquipment;
        private String specialExamination;
        private String status;
        private String statusDesc;
        /**
         * taskDurationStr and taskGenerationMethodStr hold text as given; nothing here parses them
         * into durations or fixed values.
         */
        private String taskDurationStr;
        private String taskGenerationMethodStr;
        private String unitId;
        private String unitName;
        /**
         * Null when never set. The list keeps the order it was given, and that is the order
         * readers see.
         */
        private List<CheckContentWithItemListBean> checkContentWithItemList;

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean.
         */
        public List<CheckContentWithItemListBean> getCheckContentWithItemList() {
            return checkContentWithItemList;
        }

        public int getCheckRecordNumber() {
            return checkRecordNumber;
        }

        public String getCheckResponsibleParty() {
            return checkResponsibleParty;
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

        public int getHiddenDangerNumber() {
            return hiddenDangerNumber;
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

        public String getNfcNumber() {
            return nfcNumber;
        }

        public String getPlanName() {
            return planName;
        }

        public String getQrCodeCardId() {
            return qrCodeCardId;
        }

        public String getQrCodeNumber() {
            return qrCodeNumber;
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

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        /**
         * Stores the caller's list without copying, so later changes the caller makes to it show
         * through the getter.
         */
        public void setCheckContentWithItemList(List<CheckContentWithItemListBean> checkContentWithItemList) {
            this.checkContentWithItemList = checkContentWithItemList;
        }

        public void setCheckRecordNumber(int checkRecordNumber) {
            this.checkRecordNumber = checkRecordNumber;
        }

        public void setCheckResponsibleParty(String checkResponsibleParty) {
            this.checkResponsibleParty = checkResponsibleParty;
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

        public void setHiddenDangerNumber(int hiddenDangerNumber) {
            this.hiddenDangerNumber = hiddenDangerNumber;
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

        public void setNfcNumber(String nfcNumber) {
            this.nfcNumber = nfcNumber;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setQrCodeCardId(String qrCodeCardId) {
            this.qrCodeCardId = qrCodeCardId;
        }

        public void setQrCodeNumber(String qrCodeNumber) {
            this.qrCodeNumber = qrCodeNumber;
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

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * One check content item of the plan. itemId identifies it, and standardList holds the
         * standards listed under it.
         */
        public static class CheckContentWithItemListBean {

            private String itemId;
            private String itemName;
            /**
             * May be null or empty; an item with no standards still stays in the parent list.
             */
            private List<StandardListBean> standardList;

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            /**
             * Like the plan-level getter, returns the live list, so edits through it alter this
             * item.
             */
            public List<StandardListBean> getStandardList() {
                return standardList;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setStandardList(List<StandardListBean> standardList) {
                this.standardList = standardList;
            }

            /**
             * One standard inside a content item. Its id and standardId are separate strings, and
             * nothing here ties one to the other.
             */
            public static class StandardListBean {

                private String checkRecordDetail;
                /**
                 * False unless set, so a standard whose source gives no flag reads as having no
                 * hidden danger.
                 */
                private boolean hiddenDangerFlag;
                private String id;
                /**
                 * A primitive that reads 0 when unset, so several unset standards share index 0.
                 * standardList keeps its given order whatever these values are, because nothing
                 * here sorts by them.
                 */
                private int orderIndex;
                private String standardBasis;
                private String standardId;
                private String standardName;
                private String standardType;

                public String getCheckRecordDetail() {
                    return checkRecordDetail;
                }

                public String getId() {
                    return id;
                }

                public int getOrderIndex() {
                    return orderIndex;
                }

                public String getStandardBasis() {
                    return standardBasis;
                }

                public String getStandardId() {
                    return standardId;
                }

                public String getStandardName() {
                    return standardName;
                }

                public String getStandardType() {
                    return standardType;
                }

                /**
                 * Uses the is prefix, so under JavaBean rules the property is named
                 * hiddenDangerFlag, matching the field.
                 */
                public boolean isHiddenDangerFlag() {
                    return hiddenDangerFlag;
                }

                public void setCheckRecordDetail(String checkRecordDetail) {
                    this.checkRecordDetail = checkRecordDetail;
                }

                public void setHiddenDangerFlag(boolean hiddenDangerFlag) {
                    this.hiddenDangerFlag = hiddenDangerFlag;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }

                public void setStandardBasis(String standardBasis) {
                    this.standardBasis = standardBasis;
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
}

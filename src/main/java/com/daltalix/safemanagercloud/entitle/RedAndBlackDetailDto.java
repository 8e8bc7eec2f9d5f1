/*
 * Holds the detail of one list entry for an enterprise: a success flag and a DataBean with its id,
 * enterprise id, list type code and description, entry date and reason, calculation status and
 * safety score. All members are plain accessors with no checks or conversions.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class RedAndBlackDetailDto extends BaseResponse {
    private DataBean data;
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
        private String id;
        private String enterpriseId;
        /**
         * listType and listTypeDesc are set independently, so nothing here keeps the code and its
         * description in step.
         */
        private String listType;
        private String listTypeDesc;
        /**
         * A raw long that reads 0 if never set; no date conversion happens here.
         */
        private long intoListDate;
        private String intoListReason;
        /**
         * A free String; no set of allowed values is enforced.
         */
        private String calculationStatus;
        /**
         * An int score that is 0 when never set, so an unscored entry and a score of 0 look the
         * same.
         */
        private int safeScore;

        public String getId() {
            return id;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getListType() {
            return listType;
        }

        public String getListTypeDesc() {
            return listTypeDesc;
        }

        public long getIntoListDate() {
            return intoListDate;
        }

        public String getIntoListReason() {
            return intoListReason;
        }

        public String getCalculationStatus() {
            return calculationStatus;
        }

        public int getSafeScore() {
            return safeScore;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setListType(String listType) {
            this.listType = listType;
        }

        public void setListTypeDesc(String listTypeDesc) {
            this.listTypeDesc = listTypeDesc;
        }

        public void setIntoListDate(long intoListDate) {
            this.intoListDate = intoListDate;
        }

        public void setIntoListReason(String intoListReason) {
            this.intoListReason = intoListReason;
        }

        public void setCalculationStatus(String calculationStatus) {
            this.calculationStatus = calculationStatus;
        }

        public void setSafeScore(int safeScore) {
            this.safeScore = safeScore;
        }
    }
}

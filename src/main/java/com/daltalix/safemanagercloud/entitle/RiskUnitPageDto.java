/*
 * Holds one page of risk-unit rows in three nested levels: the outer object has a success flag and
 * a DataBean, the DataBean has paging numbers and a list of ListBean rows, and each ListBean holds
 * one row's fields. Callers read from the outside in: isSuccess, then getData, then getList, then
 * each row's getters. No method computes or checks anything, and every setter stores its argument
 * as given, so a null data, list or string field reaches the reader unchanged. Primitive fields
 * such as pageNum, total, deviceCount and the two flags read as 0 or false until set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class RiskUnitPageDto extends BaseResponse {

    /**
     * Null until setData is called, so getData on a fresh instance returns null and chained calls
     * like getData().getList() throw NullPointerException.
     */
    private DataBean data;
    /**
     * A primitive boolean, so a fresh instance reports false from isSuccess until setSuccess(true)
     * is called.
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
     * Stores pageNum, pageSize and total as separate numbers and never compares them with the list
     * size, so they can disagree with the rows actually held.
     */
    public static class DataBean {

        /**
         * Kept by reference: setList stores the caller's list and getList returns that same
         * object, so changes made through either one show up in both.
         */
        private List<ListBean> list;
        private int pageNum;
        private int pageSize;
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * A flat holder for one row; several fields come in code and text pairs (riskGrade with
         * riskGradeDesc, unitType with unitTypeDesc, warningStatus with warningStatusLabel) that
         * are set independently and never kept in step.
         */
        public static class ListBean {

            private String allSpaceName;
            private String areaId;
            /**
             * Primitive booleans cannot tell an unset value from false; both read as false here.
             */
            private boolean areaLabelFlag;
            private String areaName;
            private boolean checkPlanFlag;
            /**
             * An int, so 0 means either a count of zero or a value that was never set.
             */
            private int deviceCount;
            private String enterpriseId;
            private String enterpriseName;
            private String id;
            private String location;
            private String riskGrade;
            private String riskGradeDesc;
            private String spaceId;
            private String spaceName;
            private String unitName;
            private String unitType;
            private String unitTypeDesc;
            private String warningStatus;
            private String warningStatusLabel;

            public String getAllSpaceName() {
                return allSpaceName;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getDeviceCount() {
                return deviceCount;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getId() {
                return id;
            }

            public String getLocation() {
                return location;
            }

            public String getRiskGrade() {
                return riskGrade;
            }

            public String getRiskGradeDesc() {
                return riskGradeDesc;
            }

            public String getSpaceId() {
                return spaceId;
            }

            public String getSpaceName() {
                return spaceName;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getUnitType() {
                return unitType;
            }

            public String getUnitTypeDesc() {
                return unitTypeDesc;
            }

            public String getWarningStatus() {
                return warningStatus;
            }

            public String getWarningStatusLabel() {
                return warningStatusLabel;
            }

            /**
             * Boolean properties use the is prefix, while every other property uses get.
             */
            public boolean isAreaLabelFlag() {
                return areaLabelFlag;
            }

            public boolean isCheckPlanFlag() {
                return checkPlanFlag;
            }

            public void setAllSpaceName(String allSpaceName) {
                this.allSpaceName = allSpaceName;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaLabelFlag(boolean areaLabelFlag) {
                this.areaLabelFlag = areaLabelFlag;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setCheckPlanFlag(boolean checkPlanFlag) {
                this.checkPlanFlag = checkPlanFlag;
            }

            public void setDeviceCount(int deviceCount) {
                this.deviceCount = deviceCount;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setRiskGrade(String riskGrade) {
                this.riskGrade = riskGrade;
            }

            public void setRiskGradeDesc(String riskGradeDesc) {
                this.riskGradeDesc = riskGradeDesc;
            }

            public void setSpaceId(String spaceId) {
                this.spaceId = spaceId;
            }

            public void setSpaceName(String spaceName) {
                this.spaceName = spaceName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public void setUnitType(String unitType) {
                this.unitType = unitType;
            }

            public void setUnitTypeDesc(String unitTypeDesc) {
                this.unitTypeDesc = unitTypeDesc;
            }

            public void setWarningStatus(String warningStatus) {
                this.warningStatus = warningStatus;
            }

            public void setWarningStatusLabel(String warningStatusLabel) {
                this.warningStatusLabel = warningStatusLabel;
            }
        }
    }
}

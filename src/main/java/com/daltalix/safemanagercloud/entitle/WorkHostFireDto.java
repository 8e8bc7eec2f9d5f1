/*
 * Models a paged response body in three levels. The outer object carries a success flag and a
 * DataBean, the DataBean carries paging numbers and a list of ListBean rows, and each row
 * describes one device record with location, processing and organisation details. It extends
 * BaseResponse, so these fields sit alongside whatever that base class holds. Values arrive only
 * through the setters or through direct field writes. Nothing in these classes validates, computes
 * or links values, so pageNum, pageSize, total and the list length are only as consistent as
 * whatever set them.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * success starts false and data starts null, so a caller must check both before walking data.list.
 */
public class WorkHostFireDto extends BaseResponse{

    private DataBean data;
    private boolean success;

    /**
     * May return null when no data was set, so a caller that goes on to getList needs a null check
     * at each level.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so an instance can be created without an outer WorkHostFireDto; it
     * holds one page of results.
     */
    public static class DataBean {

        private int pageSize;
        /**
         * total is stored separately from list. The class derives neither total from list nor a
         * page count from total and pageSize, so a caller that needs pages computes them itself.
         * For example, ceil(45 / 20) = 3 for total 45 and pageSize 20, and the caller must guard
         * against pageSize 0.
         */
        private int total;
        private int pageNum;
        /**
         * Null until set. The getter returns the same list object that was passed in, so changes
         * made through it are visible to every holder of this DataBean.
         */
        private List<ListBean> list;

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the page; it is also static nested, so it can be built on its own.
         */
        public static class ListBean {

            private String enterpriseId;
            private String id;
            /**
             * The numbering fields are Strings, so leading zeros are kept and comparisons are
             * textual: "02" and "2" are not equal.
             */
            private String loopNo;
            private String componentNo;
            private String circuitNumber;
            private String userInfoTransDeviceNo;
            private String fireEngineDeviceNo;
            private String buildingName;
            private String floorName;
            private String deviceLocationDetail;
            private String locationDetailReal;
            private String deviceName;
            private String processType;
            /**
             * status, processType and processResults are free Strings. The class neither limits
             * their values nor keeps them in step with processResultsDesc.
             */
            private String status;
            private String processResults;
            /**
             * Typed as Object rather than a concrete type, so a reader must cast or inspect the
             * runtime type before use. resultsRemark, resultsPic, createBy, updateBy, finishTime
             * and finishedBy all follow this pattern.
             */
            private Object resultsRemark;
            private Object resultsPic;
            private String processResultsDesc;
            private Object createBy;
            /**
             * A primitive long that reads 0 when never set, whereas updateOrderDate is a boxed
             * Long that reads null, so the two need different unset checks.
             */
            private long createDate;
            private Object updateBy;
            private long updateDate;
            private String delFlag;
            private String remarkId;
            private Object finishTime;
            private Object finishedBy;
            /**
             * Each code field sits next to a Desc text field (partType/partTypeDesc,
             * systemType/systemTypeDesc). Both are set independently, and nothing here keeps them
             * matched.
             */
            private String partType;
            private String partTypeDesc;
            private String systemType;
            private String systemTypeDesc;
            private String monitorTypeLogoUrl;
            private String enterpriseName;
            private String placeNumber;
            private String secretKey;
            /**
             * A list of GlobalOrganizationVo that is stored and returned by reference and stays
             * null until setGlobalOrganizationVo runs.
             */
            private List<GlobalOrganizationVo> globalOrganizationVo;
            private Long updateOrderDate;
            /**
             * Follows the JavaBeans pattern: isSelected/setSelected name the property selected,
             * while the field is isSelected. It starts false on every new row.
             */
            private boolean isSelected;

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter is named selected, so the bare isSelected on the left is the field.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLoopNo() {
                return loopNo;
            }

            public void setLoopNo(String loopNo) {
                this.loopNo = loopNo;
            }

            public String getComponentNo() {
                return componentNo;
            }

            public void setComponentNo(String componentNo) {
                this.componentNo = componentNo;
            }

            public String getCircuitNumber() {
                return circuitNumber;
            }

            public void setCircuitNumber(String circuitNumber) {
                this.circuitNumber = circuitNumber;
            }

            public String getUserInfoTransDeviceNo() {
                return userInfoTransDeviceNo;
            }

            public void setUserInfoTransDeviceNo(String userInfoTransDeviceNo) {
                this.userInfoTransDeviceNo = userInfoTransDeviceNo;
            }

            public String getFireEngineDeviceNo() {
                return fireEngineDeviceNo;
            }

            public void setFireEngineDeviceNo(String fireEngineDeviceNo) {
                this.fireEngineDeviceNo = fireEngineDeviceNo;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public String getDeviceLocationDetail() {
                return deviceLocationDetail;
            }

            public void setDeviceLocationDetail(String deviceLocationDetail) {
                this.deviceLocationDetail = deviceLocationDetail;
            }

            public String getLocationDetailReal() {
                return locationDetailReal;
            }

            public void setLocationDetailReal(String locationDetailReal) {
                this.locationDetailReal = locationDetailReal;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public String getProcessType() {
                return processType;
            }

            public void setProcessType(String processType) {
                this.processType = processType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getProcessResults() {
                return processResults;
            }

            public void setProcessResults(String processResults) {
                this.processResults = processResults;
            }

            public Object getResultsRemark() {
                return resultsRemark;
            }

            public void setResultsRemark(Object resultsRemark) {
                this.resultsRemark = resultsRemark;
            }

            public Object getResultsPic() {
                return resultsPic;
            }

            public void setResultsPic(Object resultsPic) {
                this.resultsPic = resultsPic;
            }

            public String getProcessResultsDesc() {
                return processResultsDesc;
            }

            public void setProcessResultsDesc(String processResultsDesc) {
                this.processResultsDesc = processResultsDesc;
            }

            public Object getCreateBy() {
                return createBy;
            }

            public void setCreateBy(Object createBy) {
                this.createBy = createBy;
            }

            /**
             * Returns 0 rather than null when the date was never set.
             */
            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getRemarkId() {
                return remarkId;
            }

            public void setRemarkId(String remarkId) {
                this.remarkId = remarkId;
            }

            public Object getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(Object finishTime) {
                this.finishTime = finishTime;
            }

            public Object getFinishedBy() {
                return finishedBy;
            }

            public void setFinishedBy(Object finishedBy) {
                this.finishedBy = finishedBy;
            }

            public String getPartType() {
                return partType;
            }

            public void setPartType(String partType) {
                this.partType = partType;
            }

            public String getPartTypeDesc() {
                return partTypeDesc;
            }

            public void setPartTypeDesc(String partTypeDesc) {
                this.partTypeDesc = partTypeDesc;
            }

            public String getSystemType() {
                return systemType;
            }

            public void setSystemType(String systemType) {
                this.systemType = systemType;
            }

            public String getSystemTypeDesc() {
                return systemTypeDesc;
            }

            public void setSystemTypeDesc(String systemTypeDesc) {
                this.systemTypeDesc = systemTypeDesc;
            }

            public String getMonitorTypeLogoUrl() {
                return monitorTypeLogoUrl;
            }

            public void setMonitorTypeLogoUrl(String monitorTypeLogoUrl) {
                this.monitorTypeLogoUrl = monitorTypeLogoUrl;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public String getPlaceNumber() {
                return placeNumber;
            }

            public void setPlaceNumber(String placeNumber) {
                this.placeNumber = placeNumber;
            }

            /**
             * Returns the stored list itself rather than a copy, so edits through it change this
             * row.
             */
            public List<GlobalOrganizationVo> getGlobalOrganizationVo() {
                return globalOrganizationVo;
            }

            public void setGlobalOrganizationVo(List<GlobalOrganizationVo> globalOrganizationVo) {
                this.globalOrganizationVo = globalOrganizationVo;
            }

            /**
             * Boxed Long, so this can return null; unboxing the result into a long without a check
             * throws NullPointerException.
             */
            public Long getUpdateOrderDate() {
                return updateOrderDate;
            }

            public String getSecretKey() {
                return secretKey;
            }

            public void setSecretKey(String secretKey) {
                this.secretKey = secretKey;
            }
        }
    }
}

/*
 * Holds a paged list response: the outer object carries a success flag and a DataBean, the
 * DataBean carries paging numbers and a list of ListBean items, and each ListBean is one flat
 * record. Every member is a stored field with a plain getter and setter, and nothing is computed,
 * validated or kept consistent between members. Many ListBean fields are typed Object rather than
 * String, so their runtime type is whatever was stored, and callers must test it before casting.
 * Data flows in through setters or bean-style property writes, in any order, and out through the
 * getters.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Same outer shape as FireAutoDetailDto, but its DataBean is a page wrapper rather than a single
 * record.
 */
public class FireAutoStatusDto extends BaseResponse{

    /**
     * Null until set, so reading getData().getList() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    /**
     * Reads the primitive flag, which is false both when the response said false and when it was
     * never set.
     */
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
     * Nothing ties the four fields together: a list longer than pageSize, or a total smaller than
     * the list, is stored as given.
     */
    public static class DataBean {

        /**
         * pageNum, pageSize and total are ints that default to 0, so a response without them reads
         * as page 0 of size 0 with total 0, the same as one that sent zeros.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        /**
         * Null if never set. An empty page and a missing list are distinct here, so loop code
         * should check for null before iterating.
         */
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list object itself, not a copy.
         */
        public List<ListBean> getList() {
            return list;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested inside the static DataBean, so it is reached as
         * FireAutoStatusDto.DataBean.ListBean and needs no enclosing instance.
         */
        public static class ListBean {
            private String alarmPoint;
            /**
             * Object-typed fields such as alarmPointTime hold whatever value was stored. A caller
             * expecting a String must check instanceof first, because a direct cast throws
             * ClassCastException when another type is present.
             */
            private Object alarmPointTime;
            private String authId;
            private String circuitNumber;
            private String companyName;
            private String createBy;
            /**
             * createDate is a primitive long, unlike the Object-typed updateDate. If never set it
             * reads as 0 rather than null, so 0 cannot be told apart from a missing value.
             */
            private long createDate;
            private String delFlag;
            private Object deviceBuilding;
            private Object deviceFloor;
            private String deviceLocationDetail;
            private String deviceName;
            private String enterpriseId;
            private String failurePoint;
            private Object failurePointTime;
            private String feedbackPoint;
            private Object feedbackPointTime;
            private String fireHostId;
            /**
             * floorMarked and planeMarked are not present on FireAutoDetailDto.DataBean, and here
             * they are kept as Object.
             */
            private Object floorMarked;
            private Object floorName;
            private String id;
            private Object labelId;
            private String linkagePoint;
            private Object linkagePointTime;
            private String locationDetailReal;
            /**
             * name is Object here but String in FireAutoDetailDto.DataBean, so code reading both
             * must convert, for example with String.valueOf, which turns null into the text null.
             */
            private Object name;
            private String partType;
            private String partTypeName;
            private String partsType;
            private String placeNumber;
            private Object planeMarked;
            private Object remark;
            private String shieldPoint;
            private Object shieldPointTime;
            private String supervisionPoint;
            private Object supervisionPointTime;
            private String systemType;
            private String systemTypeName;
            private Object updateBy;
            private Object updateDate;
            /**
             * List<?> lets the setter accept any list, but callers can read elements only as
             * Object, and the compiler allows adding nothing except null through this type.
             */
            private List<?> cameraIds;

            /**
             * bindOrgList is typed, unlike cameraIds; this list item has no cameraListVos field,
             * only cameraIds.
             */
            private List<BindOrgListBean> bindOrgList;
            /**
             * buildingName is declared after the lists and is Object here, but String in the
             * detail class.
             */
            private Object buildingName;

            /**
             * Getters return their field unchanged, and Object-typed ones pass out the same
             * runtime object, with no conversion to String.
             */
            public String getAlarmPoint() {
                return alarmPoint;
            }

            public Object getAlarmPointTime() {
                return alarmPointTime;
            }

            public String getAuthId() {
                return authId;
            }

            public String getCircuitNumber() {
                return circuitNumber;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCreateBy() {
                return createBy;
            }

            /**
             * Returns 0 when unset, so a caller converting it to a date sees that 0 as a real
             * value unless it checks first.
             */
            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public Object getDeviceBuilding() {
                return deviceBuilding;
            }

            public Object getDeviceFloor() {
                return deviceFloor;
            }

            public String getDeviceLocationDetail() {
                return deviceLocationDetail;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getFailurePoint() {
                return failurePoint;
            }

            public Object getFailurePointTime() {
                return failurePointTime;
            }

            public String getFeedbackPoint() {
                return feedbackPoint;
            }

            public Object getFeedbackPointTime() {
                return feedbackPointTime;
            }

            public String getFireHostId() {
                return fireHostId;
            }

            public Object getFloorMarked() {
                return floorMarked;
            }

            public Object getFloorName() {
                return floorName;
            }

            public String getId() {
                return id;
            }

            public Object getLabelId() {
                return labelId;
            }

            public String getLinkagePoint() {
                return linkagePoint;
            }

            public Object getLinkagePointTime() {
                return linkagePointTime;
            }

            public String getLocationDetailReal() {
                return locationDetailReal;
            }

            public Object getName() {
                return name;
            }

            public String getPartType() {
                return partType;
            }

            public String getPartTypeName() {
                return partTypeName;
            }

            public String getPartsType() {
                return partsType;
            }

            public String getPlaceNumber() {
                return placeNumber;
            }

            public Object getPlaneMarked() {
                return planeMarked;
            }

            public Object getRemark() {
                return remark;
            }

            public String getShieldPoint() {
                return shieldPoint;
            }

            public Object getShieldPointTime() {
                return shieldPointTime;
            }

            public String getSupervisionPoint() {
                return supervisionPoint;
            }

            public Object getSupervisionPointTime() {
                return supervisionPointTime;
            }

            public String getSystemType() {
                return systemType;
            }

            public String getSystemTypeName() {
                return systemTypeName;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            /**
             * Setters store the argument as given, including null. Object-typed setters accept any
             * type, so a wrong type only surfaces when a caller later casts it.
             */
            public void setAlarmPoint(String alarmPoint) {
                this.alarmPoint = alarmPoint;
            }

            public void setAlarmPointTime(Object alarmPointTime) {
                this.alarmPointTime = alarmPointTime;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public void setCircuitNumber(String circuitNumber) {
                this.circuitNumber = circuitNumber;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            /**
             * Takes a primitive long, so a caller passing a null Long gets a NullPointerException
             * on unboxing before this method runs.
             */
            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setDeviceBuilding(Object deviceBuilding) {
                this.deviceBuilding = deviceBuilding;
            }

            public void setDeviceFloor(Object deviceFloor) {
                this.deviceFloor = deviceFloor;
            }

            public void setDeviceLocationDetail(String deviceLocationDetail) {
                this.deviceLocationDetail = deviceLocationDetail;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setFailurePoint(String failurePoint) {
                this.failurePoint = failurePoint;
            }

            public void setFailurePointTime(Object failurePointTime) {
                this.failurePointTime = failurePointTime;
            }

            public void setFeedbackPoint(String feedbackPoint) {
                this.feedbackPoint = feedbackPoint;
            }

            public void setFeedbackPointTime(Object feedbackPointTime) {
                this.feedbackPointTime = feedbackPointTime;
            }

            public void setFireHostId(String fireHostId) {
                this.fireHostId = fireHostId;
            }

            public void setFloorMarked(Object floorMarked) {
                this.floorMarked = floorMarked;
            }

            public void setFloorName(Object floorName) {
                this.floorName = floorName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabelId(Object labelId) {
                this.labelId = labelId;
            }

            public void setLinkagePoint(String linkagePoint) {
                this.linkagePoint = linkagePoint;
            }

            public void setLinkagePointTime(Object linkagePointTime) {
                this.linkagePointTime = linkagePointTime;
            }

            public void setLocationDetailReal(String locationDetailReal) {
                this.locationDetailReal = locationDetailReal;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setPartType(String partType) {
                this.partType = partType;
            }

            public void setPartTypeName(String partTypeName) {
                this.partTypeName = partTypeName;
            }

            public void setPartsType(String partsType) {
                this.partsType = partsType;
            }

            public void setPlaceNumber(String placeNumber) {
                this.placeNumber = placeNumber;
            }

            public void setPlaneMarked(Object planeMarked) {
                this.planeMarked = planeMarked;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setShieldPoint(String shieldPoint) {
                this.shieldPoint = shieldPoint;
            }

            public void setShieldPointTime(Object shieldPointTime) {
                this.shieldPointTime = shieldPointTime;
            }

            public void setSupervisionPoint(String supervisionPoint) {
                this.supervisionPoint = supervisionPoint;
            }

            public void setSupervisionPointTime(Object supervisionPointTime) {
                this.supervisionPointTime = supervisionPointTime;
            }

            public void setSystemType(String systemType) {
                this.systemType = systemType;
            }

            public void setSystemTypeName(String systemTypeName) {
                this.systemTypeName = systemTypeName;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * Returns the stored list itself. Through the wildcard type, callers cannot add
             * elements except null, but they can still remove or clear them.
             */
            public List<?> getCameraIds() {
                return cameraIds;
            }

            public void setCameraIds(List<?> cameraIds) {
                this.cameraIds = cameraIds;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            /**
             * Stores the reference passed, so later changes made through that list are visible
             * through getBindOrgList.
             */
            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
            }

            public Object getBuildingName() {
                return buildingName;
            }

            /**
             * Accepts any object; nothing narrows it to String.
             */
            public void setBuildingName(Object buildingName) {
                this.buildingName = buildingName;
            }

        }
    }
}

/*
 * Holds one record as a response object: an outer wrapper with a success flag and a single
 * DataBean, which carries flat String fields, two int counters and two lists. Nothing here
 * computes or validates anything. Each getter returns its field as last set, and each setter
 * overwrites it with no checks, so an instance is filled field by field and then read. Unset
 * references stay null, the int counters stay 0 and success stays false until set. The get/set/is
 * method names below define the property names for any JavaBean-style access.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Adds a data payload and a success flag to whatever BaseResponse already holds. The boolean
 * accessor is named isSuccess, so under the bean convention the property is success, not
 * isSuccess.
 */
public class FireAutoDetailDto extends BaseResponse{

    /**
     * Null until setData is called, so a chained call such as getData().getId() throws
     * NullPointerException unless the caller checks for null first.
     */
    private DataBean data;
    /**
     * Primitive, so an absent value and an explicit false cannot be told apart; both read as
     * false.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Replaces the whole payload reference; passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be built with new FireAutoDetailDto.DataBean() and needs no outer
     * instance. No constructor is declared, so only the implicit no-argument one exists.
     */
    public static class DataBean {

        /**
         * Each ...Point field is followed by a matching ...PointTime field, and all of them are
         * plain Strings. No time is parsed or checked, so the format is whatever the setter
         * received.
         */
        private String alarmPoint;
        private String alarmPointTime;
        private String authId;
        private String buildingName;
        private String circuitNumber;
        private String companyName;
        private String createBy;
        /**
         * createDate and updateDate are Strings here, while the list item in FireAutoStatusDto
         * holds createDate as a long, so values cannot be copied across without conversion.
         */
        private String createDate;
        /**
         * delFlag is kept as a String and is not interpreted anywhere in this class.
         */
        private String delFlag;
        private String deviceBuilding;
        private String deviceBuildingDesc;
        private String deviceFloor;
        private String deviceLocationDetail;
        private String deviceName;
        private String enterpriseId;
        /**
         * faultProcessCount and warningProcessCount are primitive ints that start at 0, so a
         * record that never set them reads as a count of zero.
         */
        private int faultProcessCount;
        private String failurePoint;
        private String failurePointTime;
        private String feedbackPoint;
        private String feedbackPointTime;
        private String fireHostId;
        private String floorName;
        private String id;
        private String labelId;
        private String linkagePoint;
        private String linkagePointTime;
        /**
         * locationDetailReal and deviceLocationDetail are separate fields; neither is derived from
         * the other.
         */
        private String locationDetailReal;
        private String name;
        /**
         * partType, partTypeName and partsType are three separate fields with separate accessors;
         * setting one leaves the others unchanged.
         */
        private String partType;
        private String partTypeName;
        private String partsType;
        private String placeNumber;
        private String remark;
        private String shieldPoint;
        private String shieldPointTime;
        private String supervisionPoint;
        private String supervisionPointTime;
        private String systemType;
        private String systemTypeName;
        private String updateBy;
        private String updateDate;
        private int warningProcessCount;
        private String deviceFloorDesc;

        /**
         * Both lists are held by reference. The getter hands back the same list the setter stored,
         * so a change made through the caller's list or the returned one is seen by every holder
         * of that list.
         */
        private List<BindOrgListBean> bindOrgList;

        /**
         * The list may be null or empty, and these are different states here, since neither is
         * turned into the other.
         */
        private List<CameraListVosBean> cameraListVos;

        /**
         * The getters from here on only return their field; none copies, defaults or formats a
         * value, so a null stays null for the caller.
         */
        public String getAlarmPoint() {
            return alarmPoint;
        }

        public String getAlarmPointTime() {
            return alarmPointTime;
        }

        public String getAuthId() {
            return authId;
        }

        public String getBuildingName() {
            return buildingName;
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

        public String getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getDeviceBuilding() {
            return deviceBuilding;
        }

        public String getDeviceFloor() {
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

        public int getFaultProcessCount() {
            return faultProcessCount;
        }

        public String getFailurePoint() {
            return failurePoint;
        }

        public String getFailurePointTime() {
            return failurePointTime;
        }

        public String getFeedbackPoint() {
            return feedbackPoint;
        }

        public String getFeedbackPointTime() {
            return feedbackPointTime;
        }

        public String getFireHostId() {
            return fireHostId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getId() {
            return id;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getLinkagePoint() {
            return linkagePoint;
        }

        public String getLinkagePointTime() {
            return linkagePointTime;
        }

        public String getLocationDetailReal() {
            return locationDetailReal;
        }

        public String getName() {
            return name;
        }

        public String getPartType() {
            return partType;
        }

        public String getPlaceNumber() {
            return placeNumber;
        }

        public String getRemark() {
            return remark;
        }

        public String getShieldPoint() {
            return shieldPoint;
        }

        public String getShieldPointTime() {
            return shieldPointTime;
        }

        public String getSupervisionPoint() {
            return supervisionPoint;
        }

        public String getSupervisionPointTime() {
            return supervisionPointTime;
        }

        public String getSystemType() {
            return systemType;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        /**
         * The setters from here on store the argument as given, including null, with no trimming
         * or validation; a later call simply replaces the earlier value.
         */
        public void setAlarmPoint(String alarmPoint) {
            this.alarmPoint = alarmPoint;
        }

        public void setAlarmPointTime(String alarmPointTime) {
            this.alarmPointTime = alarmPointTime;
        }

        public void setAuthId(String authId) {
            this.authId = authId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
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

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDeviceBuilding(String deviceBuilding) {
            this.deviceBuilding = deviceBuilding;
        }

        public void setDeviceFloor(String deviceFloor) {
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

        public void setFaultProcessCount(int faultProcessCount) {
            this.faultProcessCount = faultProcessCount;
        }

        public void setFailurePoint(String failurePoint) {
            this.failurePoint = failurePoint;
        }

        public void setFailurePointTime(String failurePointTime) {
            this.failurePointTime = failurePointTime;
        }

        public void setFeedbackPoint(String feedbackPoint) {
            this.feedbackPoint = feedbackPoint;
        }

        public void setFeedbackPointTime(String feedbackPointTime) {
            this.feedbackPointTime = feedbackPointTime;
        }

        public void setFireHostId(String fireHostId) {
            this.fireHostId = fireHostId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setLinkagePoint(String linkagePoint) {
            this.linkagePoint = linkagePoint;
        }

        public void setLinkagePointTime(String linkagePointTime) {
            this.linkagePointTime = linkagePointTime;
        }

        public void setLocationDetailReal(String locationDetailReal) {
            this.locationDetailReal = locationDetailReal;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartType(String partType) {
            this.partType = partType;
        }

        public void setPlaceNumber(String placeNumber) {
            this.placeNumber = placeNumber;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShieldPoint(String shieldPoint) {
            this.shieldPoint = shieldPoint;
        }

        public void setShieldPointTime(String shieldPointTime) {
            this.shieldPointTime = shieldPointTime;
        }

        public void setSupervisionPoint(String supervisionPoint) {
            this.supervisionPoint = supervisionPoint;
        }

        public void setSupervisionPointTime(String supervisionPointTime) {
            this.supervisionPointTime = supervisionPointTime;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so callers iterating it
         * must guard against null rather than expect an empty list.
         */
        public List<BindOrgListBean> getBindOrgList() {
            return bindOrgList;
        }

        public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
            this.bindOrgList = bindOrgList;
        }

        public List<CameraListVosBean> getCameraListVos() {
            return cameraListVos;
        }

        public void setCameraListVos(List<CameraListVosBean> cameraListVos) {
            this.cameraListVos = cameraListVos;
        }

        /**
         * Accessors for the later fields sit below the main block but work the same way: plain
         * reads and writes of the matching field.
         */
        public int getWarningProcessCount() {
            return warningProcessCount;
        }

        public void setWarningProcessCount(int warningProcessCount) {
            this.warningProcessCount = warningProcessCount;
        }

        public String getDeviceBuildingDesc() {
            return deviceBuildingDesc;
        }

        public void setDeviceBuildingDesc(String deviceBuildingDesc) {
            this.deviceBuildingDesc = deviceBuildingDesc;
        }

        public String getDeviceFloorDesc() {
            return deviceFloorDesc;
        }

        public void setDeviceFloorDesc(String deviceFloorDesc) {
            this.deviceFloorDesc = deviceFloorDesc;
        }

        /**
         * systemTypeName is stored apart from systemType, and nothing here keeps the two in step,
         * so updating one does not change the other.
         */
        public String getSystemTypeName() {
            return systemTypeName;
        }

        public void setSystemTypeName(String systemTypeName) {
            this.systemTypeName = systemTypeName;
        }

        public String getPartTypeName() {
            return partTypeName;
        }

        public void setPartTypeName(String partTypeName) {
            this.partTypeName = partTypeName;
        }

        /**
         * Note the spelling partsType, which differs from partType by one letter; a property name
         * with that extra letter reaches a different field.
         */
        public String getPartsType() {
            return partsType;
        }

        public void setPartsType(String partsType) {
            this.partsType = partsType;
        }
    }
}

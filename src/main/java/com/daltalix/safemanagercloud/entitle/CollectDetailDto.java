/*
 * Models a response that wraps one equipment detail record: the outer class holds a success flag
 * and a DataBean, and DataBean holds the record's enterprise, location, status text, process
 * counters and several nested lists. Every member is a plain field with a getter and setter, so
 * reading a value means calling getData first and then the DataBean getter, and getData returns
 * null until setData has been called. No method validates, converts or copies anything; values
 * stay exactly as set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CollectDetailDto extends BaseResponse {

    /**
     * Null until setData runs, so callers should check getData before reaching into the nested
     * fields.
     */
    private DataBean data;
    /**
     * A primitive boolean, so it reads false when never set; false alone does not tell an explicit
     * failure from a value that was never assigned.
     */
    private boolean success;

    /**
     * Returns the stored DataBean reference itself, so setters called on the result change the
     * state this response holds.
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
     * Static nested class, so an instance is built without an outer CollectDetailDto and then
     * attached with setData; it holds the fields of one equipment record.
     */
    public static class DataBean {

        private String authId;
        /**
         * Fields typed Object, such as brand, createBy, deviceBuilding, installer and remark,
         * accept any value; a caller must test the runtime type before casting, or a
         * ClassCastException follows.
         */
        private Object brand;
        private Object createBy;
        /**
         * createDate and updateDate are primitive longs and read 0 when never set, so an unset
         * date cannot be told apart from a stored 0.
         */
        private long createDate;
        /**
         * delFlag is stored as given; nothing in this class interprets it or filters records by
         * it.
         */
        private String delFlag;
        private Object deviceBuilding;
        private Object deviceBuildingDesc;
        private Object deviceFloor;
        private Object deviceFloorDesc;
        /**
         * deviceLocationDetail and locationDetailReal are two separate String fields with their
         * own setters; nothing here copies one into the other.
         */
        private String deviceLocationDetail;
        private Object deviceUnit;
        private String enterpriseId;
        private String enterpriseName;
        /**
         * equipmentCode, equipmentId and id are three distinct String fields; they are never
         * compared with or derived from each other in this class.
         */
        private String equipmentCode;
        private String equipmentId;
        /**
         * The fault, offline and warning process counts are primitive ints that default to 0 and
         * are stored as given with no range check, so negative values are kept.
         */
        private int faultProcessCount;
        private String faultStatus;
        private Object firmwareVersion;
        private String id;
        private Object insertTime;
        private Object installDate;
        private Object installer;
        private Object installerPhone;
        /**
         * Status fields come in pairs, such as internetStatus with internetStatusDesc and
         * operatingStatus with operatingStatusDesc; each is set on its own and nothing keeps a
         * pair in step.
         */
        private String internetStatus;
        private String internetStatusDesc;
        /**
         * Latitude and longitude are Strings, so parsing them to numbers, and handling null or
         * malformed text, is left to the caller.
         */
        private String latitude;
        private String longitude;
        private String locationDetailReal;
        private Object model;
        private String monitorType;
        private String monitorTypeIcon;
        private int offlineProcessCount;
        private String operatingStatus;
        private String operatingStatusDesc;
        private Object product;
        private Object remark;
        private String secretKey;
        private Object serialNumber;
        /**
         * Kept as a String rather than a number, so any numeric comparison needs parsing by the
         * caller, which must also handle null.
         */
        private String signalIntensity;
        /**
         * updateBy is a String while createBy above is an Object, so the two audit fields need
         * different handling when read.
         */
        private String updateBy;
        private long updateDate;
        private int warningProcessCount;
        private String warningStatus;
        /**
         * Each of the four list fields is null until its setter runs, and an empty list passed in
         * stays empty rather than becoming null, so code iterating them must handle both cases.
         */
        private List<BindOrgListBean> bindOrgList;
        private List<CameraListVosBean> cameraListVoList;
        private List<LabelListBean> labelList;
        private List<ServeModelBean> serveModel;

        public String getAuthId() {
            return authId;
        }

        public Object getBrand() {
            return brand;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public Object getDeviceBuilding() {
            return deviceBuilding;
        }

        public Object getDeviceBuildingDesc() {
            return deviceBuildingDesc;
        }

        public Object getDeviceFloor() {
            return deviceFloor;
        }

        public Object getDeviceFloorDesc() {
            return deviceFloorDesc;
        }

        public String getDeviceLocationDetail() {
            return deviceLocationDetail;
        }

        public Object getDeviceUnit() {
            return deviceUnit;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getEquipmentCode() {
            return equipmentCode;
        }

        public String getEquipmentId() {
            return equipmentId;
        }

        public int getFaultProcessCount() {
            return faultProcessCount;
        }

        public String getFaultStatus() {
            return faultStatus;
        }

        public Object getFirmwareVersion() {
            return firmwareVersion;
        }

        public String getId() {
            return id;
        }

        public Object getInsertTime() {
            return insertTime;
        }

        public Object getInstallDate() {
            return installDate;
        }

        public Object getInstaller() {
            return installer;
        }

        public Object getInstallerPhone() {
            return installerPhone;
        }

        public String getInternetStatus() {
            return internetStatus;
        }

        public String getInternetStatusDesc() {
            return internetStatusDesc;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLocationDetailReal() {
            return locationDetailReal;
        }

        public Object getModel() {
            return model;
        }

        public String getMonitorType() {
            return monitorType;
        }

        public String getMonitorTypeIcon() {
            return monitorTypeIcon;
        }

        public int getOfflineProcessCount() {
            return offlineProcessCount;
        }

        public String getOperatingStatus() {
            return operatingStatus;
        }

        public String getOperatingStatusDesc() {
            return operatingStatusDesc;
        }

        public Object getProduct() {
            return product;
        }

        public Object getRemark() {
            return remark;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public Object getSerialNumber() {
            return serialNumber;
        }

        public String getSignalIntensity() {
            return signalIntensity;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public int getWarningProcessCount() {
            return warningProcessCount;
        }

        public String getWarningStatus() {
            return warningStatus;
        }

        public List<BindOrgListBean> getBindOrgList() {
            return bindOrgList;
        }

        public List<CameraListVosBean> getCameraListVoList() {
            return cameraListVoList;
        }

        /**
         * Returns the list instance given to setLabelList, not a copy, so adding or removing
         * elements through it changes this record.
         */
        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public List<ServeModelBean> getServeModel() {
            return serveModel;
        }

        public void setAuthId(String authId) {
            this.authId = authId;
        }

        public void setBrand(Object brand) {
            this.brand = brand;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setDeviceBuilding(Object deviceBuilding) {
            this.deviceBuilding = deviceBuilding;
        }

        public void setDeviceBuildingDesc(Object deviceBuildingDesc) {
            this.deviceBuildingDesc = deviceBuildingDesc;
        }

        public void setDeviceFloor(Object deviceFloor) {
            this.deviceFloor = deviceFloor;
        }

        public void setDeviceFloorDesc(Object deviceFloorDesc) {
            this.deviceFloorDesc = deviceFloorDesc;
        }

        public void setDeviceLocationDetail(String deviceLocationDetail) {
            this.deviceLocationDetail = deviceLocationDetail;
        }

        public void setDeviceUnit(Object deviceUnit) {
            this.deviceUnit = deviceUnit;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setEquipmentCode(String equipmentCode) {
            this.equipmentCode = equipmentCode;
        }

        public void setEquipmentId(String equipmentId) {
            this.equipmentId = equipmentId;
        }

        public void setFaultProcessCount(int faultProcessCount) {
            this.faultProcessCount = faultProcessCount;
        }

        public void setFaultStatus(String faultStatus) {
            this.faultStatus = faultStatus;
        }

        public void setFirmwareVersion(Object firmwareVersion) {
            this.firmwareVersion = firmwareVersion;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInsertTime(Object insertTime) {
            this.insertTime = insertTime;
        }

        public void setInstallDate(Object installDate) {
            this.installDate = installDate;
        }

        public void setInstaller(Object installer) {
            this.installer = installer;
        }

        public void setInstallerPhone(Object installerPhone) {
            this.installerPhone = installerPhone;
        }

        public void setInternetStatus(String internetStatus) {
            this.internetStatus = internetStatus;
        }

        public void setInternetStatusDesc(String internetStatusDesc) {
            this.internetStatusDesc = internetStatusDesc;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLocationDetailReal(String locationDetailReal) {
            this.locationDetailReal = locationDetailReal;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public void setMonitorType(String monitorType) {
            this.monitorType = monitorType;
        }

        public void setMonitorTypeIcon(String monitorTypeIcon) {
            this.monitorTypeIcon = monitorTypeIcon;
        }

        public void setOfflineProcessCount(int offlineProcessCount) {
            this.offlineProcessCount = offlineProcessCount;
        }

        public void setOperatingStatus(String operatingStatus) {
            this.operatingStatus = operatingStatus;
        }

        public void setOperatingStatusDesc(String operatingStatusDesc) {
            this.operatingStatusDesc = operatingStatusDesc;
        }

        public void setProduct(Object product) {
            this.product = product;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public void setSerialNumber(Object serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSignalIntensity(String signalIntensity) {
            this.signalIntensity = signalIntensity;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setWarningProcessCount(int warningProcessCount) {
            this.warningProcessCount = warningProcessCount;
        }

        public void setWarningStatus(String warningStatus) {
            this.warningStatus = warningStatus;
        }

        public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
            this.bindOrgList = bindOrgList;
        }

        public void setCameraListVoList(List<CameraListVosBean> cameraListVoList) {
            this.cameraListVoList = cameraListVoList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * Stores the caller's list reference directly; passing null clears it, and getServeModel
         * then returns null.
         */
        public void setServeModel(List<ServeModelBean> serveModel) {
            this.serveModel = serveModel;
        }

        /**
         * Describes one label attached to the record, with its group, apply code and description,
         * and creator and updater ids and names; being static, it can be built on its own and
         * placed in the list passed to setLabelList.
         */
        public static class LabelListBean {

            private String createBy;
            private String createByName;
            /**
             * As in DataBean, createDate and updateDate are primitive longs that default to 0 when
             * not set.
             */
            private long createDate;
            private String groupId;
            private String groupName;
            private String id;
            /**
             * labelApply and labelApplyDesc are set separately, so a code may be stored without
             * its description or with one that does not match it.
             */
            private String labelApply;
            private String labelApplyDesc;
            private String name;
            private String updateBy;
            private String updateByName;
            private long updateDate;

            /**
             * Here createBy is a String, whereas DataBean declares createBy as Object, so copying
             * DataBean's value into a label needs a cast or conversion.
             */
            public String getCreateBy() {
                return createBy;
            }

            public String getCreateByName() {
                return createByName;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getId() {
                return id;
            }

            public String getLabelApply() {
                return labelApply;
            }

            public String getLabelApplyDesc() {
                return labelApplyDesc;
            }

            public String getName() {
                return name;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateByName() {
                return updateByName;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateByName(String createByName) {
                this.createByName = createByName;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabelApply(String labelApply) {
                this.labelApply = labelApply;
            }

            public void setLabelApplyDesc(String labelApplyDesc) {
                this.labelApplyDesc = labelApplyDesc;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateByName(String updateByName) {
                this.updateByName = updateByName;
            }

            /**
             * Like every other setter in this file, it assigns the value as given and overwrites
             * any earlier one, including with null.
             */
            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}

/*
 * Holds one page of device records as plain mutable beans whose getters and setters only read and
 * write their own fields. The outer class carries a success flag and one DataBean. DataBean
 * carries four page counters and a list of ListBean rows, and each row carries a list of
 * CameraListVoListBean entries and a list of BindOrgListBean entries. No method validates, copies
 * or derives anything, so any agreement between values, such as counters matching the list length,
 * must be kept by whoever fills the object. There is no required call order, and unset fields keep
 * Java defaults: null for references, 0 for numbers, false for booleans.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Top-level result object: setData and setSuccess fill it, getData and isSuccess read it back, and
 * each pair only stores and returns its field with no side effects.
 */
public class CollectDeviceDto extends BaseResponse {

    /**
     * Stays null until setData is called, so callers should check getData() for null before
     * reading the page counters or rows.
     */
    private DataBean data;
    /**
     * A primitive boolean, so an instance on which setSuccess(true) was never called reports false
     * rather than an unknown state.
     */
    private boolean success;

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it are seen by every
     * holder of this response.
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
     * One page of results: four int counters describing the page and the list of rows on it, with
     * no link enforced between them.
     */
    public static class DataBean {

        /**
         * All four counters default to 0 when never set and accept any int, including negatives;
         * nothing here checks that size matches list.size() or that pageNum stays within the range
         * implied by total and pageSize.
         */
        private int size;
        private int total;
        /**
         * No page count is derived here; a caller computing one must use ceiling division and
         * guard against zero, for example total 45 with pageSize 10 gives (45 + 10 - 1) / 10 = 5
         * pages, while pageSize 0 would throw ArithmeticException on integer division.
         */
        private int pageSize;
        private int pageNum;
        /**
         * Null until setList is called, so an empty page and a missing list are two different
         * states a caller may meet.
         */
        private List<ListBean> list;

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        /**
         * Hands back the stored list reference, so adding or removing elements through the result
         * changes this DataBean's rows directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Keeps the caller's list instead of copying it, so later edits the caller makes to that
         * list show up here as well.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One device row: identifiers, location text, status codes (three of them with matching
         * Desc fields), timestamps and two nested lists. Every field is independent, and no getter
         * or setter touches more than its own field.
         */
        public static class ListBean {

            /**
             * Primitive long, so an unset creation time reads as 0 and cannot be told apart from a
             * real value of 0; the same holds for updateDate.
             */
            private long createDate;
            private String id;//监控点ID
            private String secretKey;
            private String updateBy;
            private String deviceBuilding;
            /**
             * Kept as text, not a number, so comparing two intensities needs parsing first, since
             * string order ranks "9" above "10".
             */
            private String signalIntensity;
            private String deviceFloor;
            private String faultStatus;
            private String internetStatus;
            private String authId;
            private String equipmentCode;
            /**
             * Text here, while the camera entries store their latitude as Object, so moving a
             * camera latitude into this field needs a cast or conversion.
             */
            private String latitude;
            private String monitorType;
            private long updateDate;
            private String locationDetailReal;
            private String deviceLocationDetail;
            private String enterpriseId;
            private String monitorTypeIcon;
            private String operatingStatus;
            /**
             * Typed Object, unlike the other description fields, which are String; readers must
             * test its runtime type before treating it as text, and the setter accepts any object.
             */
            private Object faultStatusDesc;
            private String enterpriseName;
            /**
             * Carried as a string like the other flags; no method here filters or hides rows based
             * on its value.
             */
            private String delFlag;
            private String warningStatus;
            private String equipmentId;
            private String operatingStatusDesc;
            private String internetStatusDesc;
            /**
             * Camera entries for this row; null until set, and shared by reference through its
             * getter and setter.
             */
            private List<CameraListVoListBean> cameraListVoList;
            /**
             * Uses the same element type as CameraListVoListBean.bindOrgList, so elements can move
             * between the two lists without conversion.
             */
            private List<BindOrgListBean> bindOrgList;

            public long getCreateDate() {
                return createDate;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getDeviceBuilding() {
                return deviceBuilding;
            }

            public String getSignalIntensity() {
                return signalIntensity;
            }

            public String getDeviceFloor() {
                return deviceFloor;
            }

            public String getFaultStatus() {
                return faultStatus;
            }

            public String getInternetStatus() {
                return internetStatus;
            }

            public String getId() {
                return id;
            }

            public String getAuthId() {
                return authId;
            }

            public String getSecretKey() {
                return secretKey;
            }

            public String getEquipmentCode() {
                return equipmentCode;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getMonitorType() {
                return monitorType;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public String getLocationDetailReal() {
                return locationDetailReal;
            }

            public String getDeviceLocationDetail() {
                return deviceLocationDetail;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getMonitorTypeIcon() {
                return monitorTypeIcon;
            }

            public String getOperatingStatus() {
                return operatingStatus;
            }

            /**
             * Returns whatever object was stored, possibly null; a caller wanting text should
             * check instanceof String or call String.valueOf, which turns null into the text
             * "null".
             */
            public Object getFaultStatusDesc() {
                return faultStatusDesc;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getWarningStatus() {
                return warningStatus;
            }

            public String getEquipmentId() {
                return equipmentId;
            }

            public String getOperatingStatusDesc() {
                return operatingStatusDesc;
            }

            public String getInternetStatusDesc() {
                return internetStatusDesc;
            }

            public List<CameraListVoListBean> getCameraListVoList() {
                return cameraListVoList;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setDeviceBuilding(String deviceBuilding) {
                this.deviceBuilding = deviceBuilding;
            }

            public void setSignalIntensity(String signalIntensity) {
                this.signalIntensity = signalIntensity;
            }

            public void setDeviceFloor(String deviceFloor) {
                this.deviceFloor = deviceFloor;
            }

            public void setFaultStatus(String faultStatus) {
                this.faultStatus = faultStatus;
            }

            public void setInternetStatus(String internetStatus) {
                this.internetStatus = internetStatus;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public void setSecretKey(String secretKey) {
                this.secretKey = secretKey;
            }

            public void setEquipmentCode(String equipmentCode) {
                this.equipmentCode = equipmentCode;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setMonitorType(String monitorType) {
                this.monitorType = monitorType;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public void setLocationDetailReal(String locationDetailReal) {
                this.locationDetailReal = locationDetailReal;
            }

            public void setDeviceLocationDetail(String deviceLocationDetail) {
                this.deviceLocationDetail = deviceLocationDetail;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setMonitorTypeIcon(String monitorTypeIcon) {
                this.monitorTypeIcon = monitorTypeIcon;
            }

            public void setOperatingStatus(String operatingStatus) {
                this.operatingStatus = operatingStatus;
            }

            public void setFaultStatusDesc(Object faultStatusDesc) {
                this.faultStatusDesc = faultStatusDesc;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setWarningStatus(String warningStatus) {
                this.warningStatus = warningStatus;
            }

            public void setEquipmentId(String equipmentId) {
                this.equipmentId = equipmentId;
            }

            public void setOperatingStatusDesc(String operatingStatusDesc) {
                this.operatingStatusDesc = operatingStatusDesc;
            }

            public void setInternetStatusDesc(String internetStatusDesc) {
                this.internetStatusDesc = internetStatusDesc;
            }

            /**
             * Stores the given list as is; passing null clears the camera entries, and nothing
             * replaces null with an empty list.
             */
            public void setCameraListVoList(List<CameraListVoListBean> cameraListVoList) {
                this.cameraListVoList = cameraListVoList;
            }

            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
            }


            /**
             * One camera attached to a device row. Most fields are typed Object, so they take any
             * value and need runtime type checks before use; only the status, connection method,
             * their descriptions, name, id and enterprise fields are String.
             */
            public static class CameraListVoListBean {
                private Object buildingName;
                private String cameraStatusDesc;
                private String connectionMethodDesc;
                /**
                 * Declared Object here but String on the device row, so copying this value up to a
                 * ListBean needs a cast or conversion; deviceFloor and deviceLocationDetail differ
                 * in the same way.
                 */
                private Object deviceBuilding;
                private Object deviceFloor;
                private Object cameraId;
                private Object installerPhone;
                private Object floorName;
                private Object monitorPointCode;
                private Object installDate;
                private Object videoUrl;
                private Object floorMarked;
                private String cameraName;
                /**
                 * Latitude and longitude are both Object, so a numeric use needs a type check or
                 * parse, and either one may be null while the other is set.
                 */
                private Object latitude;
                private Object deviceLocationDetail;
                private Object cameraBrandDesc;
                private Object installer;
                private Object pushFlowId;
                private Object onlineStatus;
                private String connectionMethod;
                private String id;//视频编号
                private Object planeMarked;
                private String cameraStatus;
                private Object cameraBrand;
                private String enterpriseName;
                private Object pictureAddress;
                private Object cameraState;
                private String enterpriseId;
                private Object longitude;
                /**
                 * A wildcard list: elements can only be read as Object, and nothing except null
                 * can be added through this reference.
                 */
                private List<?> labelList;
                private List<BindOrgListBean> bindOrgList;

                public Object getBuildingName() {
                    return buildingName;
                }

                public String getCameraStatusDesc() {
                    return cameraStatusDesc;
                }

                public String getConnectionMethodDesc() {
                    return connectionMethodDesc;
                }

                public Object getDeviceBuilding() {
                    return deviceBuilding;
                }

                public Object getDeviceFloor() {
                    return deviceFloor;
                }

                public Object getCameraId() {
                    return cameraId;
                }

                public Object getInstallerPhone() {
                    return installerPhone;
                }

                public Object getFloorName() {
                    return floorName;
                }

                public Object getMonitorPointCode() {
                    return monitorPointCode;
                }

                public Object getInstallDate() {
                    return installDate;
                }

                public Object getVideoUrl() {
                    return videoUrl;
                }

                public Object getFloorMarked() {
                    return floorMarked;
                }

                public String getCameraName() {
                    return cameraName;
                }

                public Object getLatitude() {
                    return latitude;
                }

                public Object getDeviceLocationDetail() {
                    return deviceLocationDetail;
                }

                public Object getCameraBrandDesc() {
                    return cameraBrandDesc;
                }

                public Object getInstaller() {
                    return installer;
                }

                public Object getPushFlowId() {
                    return pushFlowId;
                }

                public Object getOnlineStatus() {
                    return onlineStatus;
                }

                public String getConnectionMethod() {
                    return connectionMethod;
                }

                public String getId() {
                    return id;
                }

                public Object getPlaneMarked() {
                    return planeMarked;
                }

                public String getCameraStatus() {
                    return cameraStatus;
                }

                public Object getCameraBrand() {
                    return cameraBrand;
                }

                public String getEnterpriseName() {
                    return enterpriseName;
                }

                public Object getPictureAddress() {
                    return pictureAddress;
                }

                public Object getCameraState() {
                    return cameraState;
                }

                public String getEnterpriseId() {
                    return enterpriseId;
                }

                public Object getLongitude() {
                    return longitude;
                }

                /**
                 * Returns the stored list unchanged; element types are not checked anywhere in
                 * this class.
                 */
                public List<?> getLabelList() {
                    return labelList;
                }

                public List<BindOrgListBean> getBindOrgList() {
                    return bindOrgList;
                }

                public void setBuildingName(Object buildingName) {
                    this.buildingName = buildingName;
                }

                public void setCameraStatusDesc(String cameraStatusDesc) {
                    this.cameraStatusDesc = cameraStatusDesc;
                }

                public void setConnectionMethodDesc(String connectionMethodDesc) {
                    this.connectionMethodDesc = connectionMethodDesc;
                }

                public void setDeviceBuilding(Object deviceBuilding) {
                    this.deviceBuilding = deviceBuilding;
                }

                public void setDeviceFloor(Object deviceFloor) {
                    this.deviceFloor = deviceFloor;
                }

                public void setCameraId(Object cameraId) {
                    this.cameraId = cameraId;
                }

                public void setInstallerPhone(Object installerPhone) {
                    this.installerPhone = installerPhone;
                }

                public void setFloorName(Object floorName) {
                    this.floorName = floorName;
                }

                public void setMonitorPointCode(Object monitorPointCode) {
                    this.monitorPointCode = monitorPointCode;
                }

                public void setInstallDate(Object installDate) {
                    this.installDate = installDate;
                }

                public void setVideoUrl(Object videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public void setFloorMarked(Object floorMarked) {
                    this.floorMarked = floorMarked;
                }

                public void setCameraName(String cameraName) {
                    this.cameraName = cameraName;
                }

                public void setLatitude(Object latitude) {
                    this.latitude = latitude;
                }

                public void setDeviceLocationDetail(Object deviceLocationDetail) {
                    this.deviceLocationDetail = deviceLocationDetail;
                }

                public void setCameraBrandDesc(Object cameraBrandDesc) {
                    this.cameraBrandDesc = cameraBrandDesc;
                }

                public void setInstaller(Object installer) {
                    this.installer = installer;
                }

                public void setPushFlowId(Object pushFlowId) {
                    this.pushFlowId = pushFlowId;
                }

                public void setOnlineStatus(Object onlineStatus) {
                    this.onlineStatus = onlineStatus;
                }

                public void setConnectionMethod(String connectionMethod) {
                    this.connectionMethod = connectionMethod;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setPlaneMarked(Object planeMarked) {
                    this.planeMarked = planeMarked;
                }

                public void setCameraStatus(String cameraStatus) {
                    this.cameraStatus = cameraStatus;
                }

                public void setCameraBrand(Object cameraBrand) {
                    this.cameraBrand = cameraBrand;
                }

                public void setEnterpriseName(String enterpriseName) {
                    this.enterpriseName = enterpriseName;
                }

                public void setPictureAddress(Object pictureAddress) {
                    this.pictureAddress = pictureAddress;
                }

                public void setCameraState(Object cameraState) {
                    this.cameraState = cameraState;
                }

                public void setEnterpriseId(String enterpriseId) {
                    this.enterpriseId = enterpriseId;
                }

                public void setLongitude(Object longitude) {
                    this.longitude = longitude;
                }

                /**
                 * Accepts a list of any element type and keeps that reference without copying.
                 */
                public void setLabelList(List<?> labelList) {
                    this.labelList = labelList;
                }

                /**
                 * Keeps the given reference, so a camera and its parent row end up sharing one
                 * list if the same object is passed to both setters.
                 */
                public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                    this.bindOrgList = bindOrgList;
                }
            }
        }
    }
}

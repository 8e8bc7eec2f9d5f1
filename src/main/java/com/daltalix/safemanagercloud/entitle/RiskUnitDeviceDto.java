/*
 * Holds one page of device records as a tree of plain mutable objects: the outer response carries
 * a success flag and a page holder, the page holder carries paging counters and a list of device
 * records, and each device record carries its own organisation bindings and camera records, and
 * each camera record carries its own organisation bindings. No type here computes, validates or
 * converts anything; every method either returns a field or assigns it. A reader walks the tree
 * top-down through getData(), getList(), then getBindOrgList() or getCameraListVoList(). Any level
 * may be null because reference fields start as null and no constructor fills them.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Adds a page payload and a success flag on top of BaseResponse. No constructor is declared, so
 * the implicit public no-argument constructor is the only way to create one, and every field then
 * starts at its Java default until a setter runs.
 */
public class RiskUnitDeviceDto extends BaseResponse {

    /**
     * Stays null until setData is called, so callers must null-check it before calling getList;
     * otherwise they get a NullPointerException.
     */
    private DataBean data;
    /**
     * A primitive boolean, so an instance whose setter was never called reads as false. That case
     * cannot be told apart from an explicit false.
     */
    private boolean success;


    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean are seen by every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Stores the given reference as-is and accepts null; whatever was stored before is dropped
     * without any merge.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Overwrites the flag with no check against the contents of data, so success can be true while
     * data is null, or false while data holds records.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created and filled without an outer RiskUnitDeviceDto
     * instance. It groups the paging counters with the records of one page.
     */
    public static class DataBean {

        /**
         * Plain int counters that start at 0 if never set. Nothing keeps them consistent with each
         * other or with list.size(). For example, pageSize 10 and total 25 do not produce a page
         * count; a caller must compute it, (25 + 10 - 1) / 10 = 3.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        /**
         * Null until setList is called, which is different from an empty list: a loop over
         * getList() on an unset instance throws a NullPointerException instead of running zero
         * times.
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
         * Hands out the live list, so adding or removing elements through it changes this
         * DataBean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }


        /**
         * No range check: zero or negative page numbers and sizes are stored as given.
         */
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
         * Keeps the caller's list reference, so later changes to that list by the caller also
         * appear here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One device record inside a page. Its fields mix three kinds: String values, long
         * timestamps that default to 0, and Object-typed values whose runtime type this class does
         * not fix. It also holds two typed child lists and one untyped list.
         */
        public static class ListBean {

            /**
             * Object-typed fields accept any value. Code reading them must check the type with
             * instanceof before casting, because a wrong cast fails at runtime with
             * ClassCastException instead of at compile time.
             */
            private Object attributePreview;
            /**
             * Counts are held as Strings, so numeric use needs parsing; for example
             * Integer.parseInt("3") gives 3. A null or non-numeric value makes parseInt throw
             * NumberFormatException, so check these fields first.
             */
            private String authBindCameraCount;
            private String authId;
            private String bindCameraCount;
            private Object brand;
            /**
             * Primitive long, so an unset value reads as 0 and cannot be told apart from a stored
             * 0. The same holds for createDate and updateDate.
             */
            private long cardExpireDate;
            private String cardExpireStatus;
            private String createBy;
            private long createDate;
            private String delFlag;
            /**
             * The String location fields here pair with Object-typed description fields such as
             * deviceBuildingDesc. The two halves of a pair do not share a type and are never
             * linked by this class.
             */
            private String deviceBuilding;
            private Object deviceBuildingDesc;
            private String deviceFloor;
            private Object deviceFloorDesc;
            private String deviceLocationDetail;
            private Object deviceUnit;
            private String enterpriseCity;
            private Object enterpriseDistrict;
            private String enterpriseId;
            private String enterpriseName;
            private String enterpriseOperationAddress;
            private String enterprisePrincipalPerson;
            private String enterprisePrincipalPersonPhone;
            private String enterpriseProvince;
            private Object enterpriseStreet;
            /**
             * Identifiers are Strings, so comparing two records must use equals rather than ==,
             * which compares references.
             */
            private String equipmentCode;
            private String equipmentId;
            private String eventModelFlag;
            private Object faultEmergencyPlan;
            private String faultStatus;
            private Object faultStatusDesc;
            private Object firmwareVersion;
            private String id;
            private Object index;
            private Object insertTime;
            private Object installDate;
            private String installLocation;
            private Object installer;
            private Object installerPhone;
            private String internetStatus;
            private String internetStatusDesc;
            /**
             * Coordinates are Strings, so math needs Double.parseDouble. That call throws
             * NullPointerException on null and NumberFormatException on text that is not a number.
             */
            private String latitude;
            private String locationDetailReal;
            private String longitude;
            private Object model;
            private String monitorType;
            private String monitorTypeIcon;
            private String monitorTypeName;
            private Object offlineEmergencyPlan;
            private String operatingStatus;
            private String operatingStatusDesc;
            private Object orgNameList;
            private String pathName;
            private Object pointSetStatus;
            private Object product;
            private String propModelFlag;
            private Object remark;
            /**
             * Held as a plain String and returned unchanged by its getter; this class applies no
             * masking or transformation to it.
             */
            private String secretKey;
            private Object serialNumber;
            private Object serveModel;
            private Object signalIntensity;
            private Object soundBindCount;
            private String spaceId;
            private String spaceName;
            private String updateBy;
            private long updateDate;
            private Object voiceContent;
            private Object voiceDefaultFlag;
            private Object warningEmergencyPlan;
            private String warningStatus;
            private String warningStatusDesc;
            private Object warningTime;
            /**
             * Holds BindOrgListBean elements, a type distinct from the BindOrgListBeanX used by
             * camera records even though both have the same fields.
             */
            private List<BindOrgListBean> bindOrgList;
            private List<CameraListVoListBean> cameraListVoList;
            /**
             * Declared with a wildcard, so elements read back only as Object, and nothing except
             * null can be added through this reference.
             */
            private List<?> propDataList;

            /**
             * Every getter in this class returns its field directly. List getters therefore expose
             * the live lists, and Object getters return whatever instance was stored.
             */
            public Object getAttributePreview() {
                return attributePreview;
            }

            public String getAuthBindCameraCount() {
                return authBindCameraCount;
            }

            public String getAuthId() {
                return authId;
            }

            public String getBindCameraCount() {
                return bindCameraCount;
            }

            public Object getBrand() {
                return brand;
            }

            /**
             * Returns 0 when the field was never set; callers treating 0 as "no date" must do so
             * themselves.
             */
            public long getCardExpireDate() {
                return cardExpireDate;
            }

            public String getCardExpireStatus() {
                return cardExpireStatus;
            }

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public String getDeviceBuilding() {
                return deviceBuilding;
            }

            public Object getDeviceBuildingDesc() {
                return deviceBuildingDesc;
            }

            public String getDeviceFloor() {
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

            public String getEnterpriseCity() {
                return enterpriseCity;
            }

            public Object getEnterpriseDistrict() {
                return enterpriseDistrict;
            }

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getEnterpriseOperationAddress() {
                return enterpriseOperationAddress;
            }

            public String getEnterprisePrincipalPerson() {
                return enterprisePrincipalPerson;
            }

            public String getEnterprisePrincipalPersonPhone() {
                return enterprisePrincipalPersonPhone;
            }

            public String getEnterpriseProvince() {
                return enterpriseProvince;
            }

            public Object getEnterpriseStreet() {
                return enterpriseStreet;
            }

            public String getEquipmentCode() {
                return equipmentCode;
            }

            public String getEquipmentId() {
                return equipmentId;
            }

            public String getEventModelFlag() {
                return eventModelFlag;
            }

            public Object getFaultEmergencyPlan() {
                return faultEmergencyPlan;
            }

            public String getFaultStatus() {
                return faultStatus;
            }

            public Object getFaultStatusDesc() {
                return faultStatusDesc;
            }

            public Object getFirmwareVersion() {
                return firmwareVersion;
            }

            /**
             * May be null when never set; nothing here requires any identifier to be present or
             * unique across records in the page list.
             */
            public String getId() {
                return id;
            }

            public Object getIndex() {
                return index;
            }

            public Object getInsertTime() {
                return insertTime;
            }

            public Object getInstallDate() {
                return installDate;
            }

            public String getInstallLocation() {
                return installLocation;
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

            public String getLocationDetailReal() {
                return locationDetailReal;
            }

            public String getLongitude() {
                return longitude;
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

            public String getMonitorTypeName() {
                return monitorTypeName;
            }

            public Object getOfflineEmergencyPlan() {
                return offlineEmergencyPlan;
            }

            public String getOperatingStatus() {
                return operatingStatus;
            }

            public String getOperatingStatusDesc() {
                return operatingStatusDesc;
            }

            public Object getOrgNameList() {
                return orgNameList;
            }

            public String getPathName() {
                return pathName;
            }

            public Object getPointSetStatus() {
                return pointSetStatus;
            }

            public Object getProduct() {
                return product;
            }

            public String getPropModelFlag() {
                return propModelFlag;
            }

            public Object getRemark() {
                return remark;
            }

            /**
             * Returns exactly what setSecretKey stored, including null.
             */
            public String getSecretKey() {
                return secretKey;
            }

            public Object getSerialNumber() {
                return serialNumber;
            }

            public Object getServeModel() {
                return serveModel;
            }

            public Object getSignalIntensity() {
                return signalIntensity;
            }

            public Object getSoundBindCount() {
                return soundBindCount;
            }

            public String getSpaceId() {
                return spaceId;
            }

            public String getSpaceName() {
                return spaceName;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public Object getVoiceContent() {
                return voiceContent;
            }

            public Object getVoiceDefaultFlag() {
                return voiceDefaultFlag;
            }

            public Object getWarningEmergencyPlan() {
                return warningEmergencyPlan;
            }

            public String getWarningStatus() {
                return warningStatus;
            }

            public String getWarningStatusDesc() {
                return warningStatusDesc;
            }

            public Object getWarningTime() {
                return warningTime;
            }

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public List<CameraListVoListBean> getCameraListVoList() {
                return cameraListVoList;
            }

            /**
             * Elements must be read as Object and cast after a type check, since the wildcard
             * erases any element type at this point.
             */
            public List<?> getPropDataList() {
                return propDataList;
            }

            /**
             * Setters in this class run no validation and accept null for every reference-typed
             * field; they only replace the previous value.
             */
            public void setAttributePreview(Object attributePreview) {
                this.attributePreview = attributePreview;
            }

            public void setAuthBindCameraCount(String authBindCameraCount) {
                this.authBindCameraCount = authBindCameraCount;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public void setBindCameraCount(String bindCameraCount) {
                this.bindCameraCount = bindCameraCount;
            }

            public void setBrand(Object brand) {
                this.brand = brand;
            }

            /**
             * Any long is accepted, including negative values; no unit or range is enforced here.
             */
            public void setCardExpireDate(long cardExpireDate) {
                this.cardExpireDate = cardExpireDate;
            }

            public void setCardExpireStatus(String cardExpireStatus) {
                this.cardExpireStatus = cardExpireStatus;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public void setDeviceBuilding(String deviceBuilding) {
                this.deviceBuilding = deviceBuilding;
            }

            public void setDeviceBuildingDesc(Object deviceBuildingDesc) {
                this.deviceBuildingDesc = deviceBuildingDesc;
            }

            public void setDeviceFloor(String deviceFloor) {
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

            public void setEnterpriseCity(String enterpriseCity) {
                this.enterpriseCity = enterpriseCity;
            }

            public void setEnterpriseDistrict(Object enterpriseDistrict) {
                this.enterpriseDistrict = enterpriseDistrict;
            }

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setEnterpriseOperationAddress(String enterpriseOperationAddress) {
                this.enterpriseOperationAddress = enterpriseOperationAddress;
            }

            public void setEnterprisePrincipalPerson(String enterprisePrincipalPerson) {
                this.enterprisePrincipalPerson = enterprisePrincipalPerson;
            }

            public void setEnterprisePrincipalPersonPhone(String enterprisePrincipalPersonPhone) {
                this.enterprisePrincipalPersonPhone = enterprisePrincipalPersonPhone;
            }

            public void setEnterpriseProvince(String enterpriseProvince) {
                this.enterpriseProvince = enterpriseProvince;
            }

            public void setEnterpriseStreet(Object enterpriseStreet) {
                this.enterpriseStreet = enterpriseStreet;
            }

            public void setEquipmentCode(String equipmentCode) {
                this.equipmentCode = equipmentCode;
            }

            public void setEquipmentId(String equipmentId) {
                this.equipmentId = equipmentId;
            }

            public void setEventModelFlag(String eventModelFlag) {
                this.eventModelFlag = eventModelFlag;
            }

            public void setFaultEmergencyPlan(Object faultEmergencyPlan) {
                this.faultEmergencyPlan = faultEmergencyPlan;
            }

            public void setFaultStatus(String faultStatus) {
                this.faultStatus = faultStatus;
            }

            public void setFaultStatusDesc(Object faultStatusDesc) {
                this.faultStatusDesc = faultStatusDesc;
            }

            public void setFirmwareVersion(Object firmwareVersion) {
                this.firmwareVersion = firmwareVersion;
            }

            /**
             * Replaces the identifier without touching the child lists, so the records inside
             * bindOrgList and cameraListVoList are not updated to match.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setIndex(Object index) {
                this.index = index;
            }

            public void setInsertTime(Object insertTime) {
                this.insertTime = insertTime;
            }

            public void setInstallDate(Object installDate) {
                this.installDate = installDate;
            }

            public void setInstallLocation(String installLocation) {
                this.installLocation = installLocation;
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

            public void setLocationDetailReal(String locationDetailReal) {
                this.locationDetailReal = locationDetailReal;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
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

            public void setMonitorTypeName(String monitorTypeName) {
                this.monitorTypeName = monitorTypeName;
            }

            public void setOfflineEmergencyPlan(Object offlineEmergencyPlan) {
                this.offlineEmergencyPlan = offlineEmergencyPlan;
            }

            public void setOperatingStatus(String operatingStatus) {
                this.operatingStatus = operatingStatus;
            }

            public void setOperatingStatusDesc(String operatingStatusDesc) {
                this.operatingStatusDesc = operatingStatusDesc;
            }

            public void setOrgNameList(Object orgNameList) {
                this.orgNameList = orgNameList;
            }

            public void setPathName(String pathName) {
                this.pathName = pathName;
            }

            public void setPointSetStatus(Object pointSetStatus) {
                this.pointSetStatus = pointSetStatus;
            }

            public void setProduct(Object product) {
                this.product = product;
            }

            public void setPropModelFlag(String propModelFlag) {
                this.propModelFlag = propModelFlag;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            /**
             * Stores the given String reference directly, with no encoding step.
             */
            public void setSecretKey(String secretKey) {
                this.secretKey = secretKey;
            }

            public void setSerialNumber(Object serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setServeModel(Object serveModel) {
                this.serveModel = serveModel;
            }

            public void setSignalIntensity(Object signalIntensity) {
                this.signalIntensity = signalIntensity;
            }

            public void setSoundBindCount(Object soundBindCount) {
                this.soundBindCount = soundBindCount;
            }

            public void setSpaceId(String spaceId) {
                this.spaceId = spaceId;
            }

            public void setSpaceName(String spaceName) {
                this.spaceName = spaceName;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public void setVoiceContent(Object voiceContent) {
                this.voiceContent = voiceContent;
            }

            public void setVoiceDefaultFlag(Object voiceDefaultFlag) {
                this.voiceDefaultFlag = voiceDefaultFlag;
            }

            public void setWarningEmergencyPlan(Object warningEmergencyPlan) {
                this.warningEmergencyPlan = warningEmergencyPlan;
            }

            public void setWarningStatus(String warningStatus) {
                this.warningStatus = warningStatus;
            }

            public void setWarningStatusDesc(String warningStatusDesc) {
                this.warningStatusDesc = warningStatusDesc;
            }

            public void setWarningTime(Object warningTime) {
                this.warningTime = warningTime;
            }

            /**
             * Stores the caller's list reference, so the caller and this record then share one
             * list and see each other's changes.
             */
            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
            }

            public void setCameraListVoList(List<CameraListVoListBean> cameraListVoList) {
                this.cameraListVoList = cameraListVoList;
            }

            /**
             * Accepts a list of any element type because of the wildcard, so nothing here checks
             * what kind of objects it holds.
             */
            public void setPropDataList(List<?> propDataList) {
                this.propDataList = propDataList;
            }

            /**
             * Organisation binding attached directly to a device record. It has the same five
             * fields as BindOrgListBeanX but is a separate type, so moving values between the two
             * needs a field-by-field copy.
             */
            public static class BindOrgListBean {

                private String id;
                private String name;
                /**
                 * Primitive int that defaults to 0, so two unset bindings compare as equal in
                 * order. Nothing here sorts bindOrgList by this value.
                 */
                private int orderIndex;
                /**
                 * A String reference to another binding's id. It may be null, and nothing here
                 * checks that the referenced id exists in the list.
                 */
                private String parentId;
                private String remark;


                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                /**
                 * Returns 0 for an unset value; this class applies no ordering itself.
                 */
                public int getOrderIndex() {
                    return orderIndex;
                }

                public String getParentId() {
                    return parentId;
                }

                public String getRemark() {
                    return remark;
                }


                /**
                 * Setters here accept any value, null included, and keep no link to the parent
                 * device record.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Negative values and duplicates are stored as given.
                 */
                public void setOrderIndex(int orderIndex) {
                    this.orderIndex = orderIndex;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }
            }

            /**
             * One camera record nested in a device record. Several fields that are String on the
             * device record, such as deviceBuilding, pathName, spaceId and spaceName, are Object
             * here. Copying those values from a camera onto a device therefore needs a type check
             * and a cast or a conversion.
             */
            public static class CameraListVoListBean {

                private Object buildingName;
                private String cameraBrand;
                private String cameraBrandDesc;
                /**
                 * Primitive long, so an unset time reads as 0, the same way the device timestamps
                 * do.
                 */
                private long cameraDetectionTime;
                private String cameraId;
                private String cameraName;
                private String cameraShowStatus;
                private String cameraShowStatusDesc;
                private String cameraState;
                private String cameraStateName;
                private String cameraStatus;
                private String cameraStatusDesc;
                private String codeType;
                private String codeTypeDesc;
                private String connectionMethod;
                private String connectionMethodDesc;
                private Object deviceBuilding;
                private Object deviceFloor;
                private Object deviceLocationDetail;
                private String enterpriseId;
                private String enterpriseName;
                private Object floorMarked;
                private Object floorName;
                /**
                 * Codes and names are single Strings. This class does not split them or match each
                 * code to a name; any pairing is the caller's job.
                 */
                private String functionCodes;
                private String functionNames;
                private String id;
                private Object installDate;
                private Object installer;
                private Object installerPhone;
                private String latitude;
                private String locationDetailReal;
                private String longitude;
                private Object monitorPointCode;
                private Object pathName;
                private String pictureAddress;
                private Object planeMarked;
                private String pushFlowId;
                private Object spaceId;
                private Object spaceName;
                private String videoUrl;
                /**
                 * Holds BindOrgListBeanX elements rather than the device-level BindOrgListBean, so
                 * one camera's bindings cannot be assigned directly to a device's bindOrgList.
                 */
                private List<BindOrgListBeanX> bindOrgList;
                /**
                 * Wildcard list like propDataList on the device record: elements read as Object,
                 * and only null can be added.
                 */
                private List<?> labelList;
                /**
                 * Primitive booleans that start false. A camera whose flags were never set reads
                 * as unbound on both counts.
                 */
                private boolean bindFireHostPoint;
                private boolean bindProcess;

                /**
                 * Returns the live list of camera-level bindings, or null if it was never set.
                 */
                public List<BindOrgListBeanX> getBindOrgList() {
                    return bindOrgList;
                }

                public Object getBuildingName() {
                    return buildingName;
                }

                public String getCameraBrand() {
                    return cameraBrand;
                }

                public String getCameraBrandDesc() {
                    return cameraBrandDesc;
                }

                /**
                 * Returns 0 when never set.
                 */
                public long getCameraDetectionTime() {
                    return cameraDetectionTime;
                }

                public String getCameraId() {
                    return cameraId;
                }

                public String getCameraName() {
                    return cameraName;
                }

                public String getCameraShowStatus() {
                    return cameraShowStatus;
                }

                public String getCameraShowStatusDesc() {
                    return cameraShowStatusDesc;
                }

                public String getCameraState() {
                    return cameraState;
                }

                public String getCameraStateName() {
                    return cameraStateName;
                }

                public String getCameraStatus() {
                    return cameraStatus;
                }

                public String getCameraStatusDesc() {
                    return cameraStatusDesc;
                }

                public String getCodeType() {
                    return codeType;
                }

                public String getCodeTypeDesc() {
                    return codeTypeDesc;
                }

                public String getConnectionMethod() {
                    return connectionMethod;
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

                public Object getDeviceLocationDetail() {
                    return deviceLocationDetail;
                }

                public String getEnterpriseId() {
                    return enterpriseId;
                }

                public String getEnterpriseName() {
                    return enterpriseName;
                }

                public Object getFloorMarked() {
                    return floorMarked;
                }

                public Object getFloorName() {
                    return floorName;
                }

                public String getFunctionCodes() {
                    return functionCodes;
                }

                public String getFunctionNames() {
                    return functionNames;
                }

                public String getId() {
                    return id;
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

                /**
                 * Live wildcard list; check the type of each element before casting it.
                 */
                public List<?> getLabelList() {
                    return labelList;
                }

                public String getLatitude() {
                    return latitude;
                }

                public String getLocationDetailReal() {
                    return locationDetailReal;
                }

                public String getLongitude() {
                    return longitude;
                }

                public Object getMonitorPointCode() {
                    return monitorPointCode;
                }

                public Object getPathName() {
                    return pathName;
                }

                public String getPictureAddress() {
                    return pictureAddress;
                }

                public Object getPlaneMarked() {
                    return planeMarked;
                }

                public String getPushFlowId() {
                    return pushFlowId;
                }

                /**
                 * Returns Object, unlike the device record's String getSpaceId, so comparing the
                 * two needs a type check before calling equals or casting.
                 */
                public Object getSpaceId() {
                    return spaceId;
                }

                public Object getSpaceName() {
                    return spaceName;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                /**
                 * Uses the boolean getter prefix "is", as do isBindProcess and the outer
                 * isSuccess.
                 */
                public boolean isBindFireHostPoint() {
                    return bindFireHostPoint;
                }

                public boolean isBindProcess() {
                    return bindProcess;
                }

                /**
                 * Overwrites the flag with no link to bindOrgList or any other field; the two can
                 * disagree.
                 */
                public void setBindFireHostPoint(boolean bindFireHostPoint) {
                    this.bindFireHostPoint = bindFireHostPoint;
                }

                /**
                 * Stores the caller's list reference; no copy is made and null is accepted.
                 */
                public void setBindOrgList(List<BindOrgListBeanX> bindOrgList) {
                    this.bindOrgList = bindOrgList;
                }

                public void setBindProcess(boolean bindProcess) {
                    this.bindProcess = bindProcess;
                }

                public void setBuildingName(Object buildingName) {
                    this.buildingName = buildingName;
                }

                public void setCameraBrand(String cameraBrand) {
                    this.cameraBrand = cameraBrand;
                }

                public void setCameraBrandDesc(String cameraBrandDesc) {
                    this.cameraBrandDesc = cameraBrandDesc;
                }

                public void setCameraDetectionTime(long cameraDetectionTime) {
                    this.cameraDetectionTime = cameraDetectionTime;
                }

                public void setCameraId(String cameraId) {
                    this.cameraId = cameraId;
                }

                public void setCameraName(String cameraName) {
                    this.cameraName = cameraName;
                }

                public void setCameraShowStatus(String cameraShowStatus) {
                    this.cameraShowStatus = cameraShowStatus;
                }

                public void setCameraShowStatusDesc(String cameraShowStatusDesc) {
                    this.cameraShowStatusDesc = cameraShowStatusDesc;
                }

                public void setCameraState(String cameraState) {
                    this.cameraState = cameraState;
                }

                public void setCameraStateName(String cameraStateName) {
                    this.cameraStateName = cameraStateName;
                }

                public void setCameraStatus(String cameraStatus) {
                    this.cameraStatus = cameraStatus;
                }

                public void setCameraStatusDesc(String cameraStatusDesc) {
                    this.cameraStatusDesc = cameraStatusDesc;
                }

                public void setCodeType(String codeType) {
                    this.codeType = codeType;
                }

                public void setCodeTypeDesc(String codeTypeDesc) {
                    this.codeTypeDesc = codeTypeDesc;
                }

                public void setConnectionMethod(String connectionMethod) {
                    this.connectionMethod = connectionMethod;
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

                public void setDeviceLocationDetail(Object deviceLocationDetail) {
                    this.deviceLocationDetail = deviceLocationDetail;
                }

                public void setEnterpriseId(String enterpriseId) {
                    this.enterpriseId = enterpriseId;
                }

                public void setEnterpriseName(String enterpriseName) {
                    this.enterpriseName = enterpriseName;
                }

                public void setFloorMarked(Object floorMarked) {
                    this.floorMarked = floorMarked;
                }

                public void setFloorName(Object floorName) {
                    this.floorName = floorName;
                }

                public void setFunctionCodes(String functionCodes) {
                    this.functionCodes = functionCodes;
                }

                public void setFunctionNames(String functionNames) {
                    this.functionNames = functionNames;
                }

                public void setId(String id) {
                    this.id = id;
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

                public void setLabelList(List<?> labelList) {
                    this.labelList = labelList;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public void setLocationDetailReal(String locationDetailReal) {
                    this.locationDetailReal = locationDetailReal;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                public void setMonitorPointCode(Object monitorPointCode) {
                    this.monitorPointCode = monitorPointCode;
                }

                public void setPathName(Object pathName) {
                    this.pathName = pathName;
                }

                public void setPictureAddress(String pictureAddress) {
                    this.pictureAddress = pictureAddress;
                }

                public void setPlaneMarked(Object planeMarked) {
                    this.planeMarked = planeMarked;
                }

                public void setPushFlowId(String pushFlowId) {
                    this.pushFlowId = pushFlowId;
                }

                /**
                 * Accepts any object, so a later cast in reading code can fail if a non-String
                 * value was stored here.
                 */
                public void setSpaceId(Object spaceId) {
                    this.spaceId = spaceId;
                }

                public void setSpaceName(Object spaceName) {
                    this.spaceName = spaceName;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                /**
                 * Organisation binding attached to a camera record. It has the same fields and
                 * accessors as BindOrgListBean but is a separate type, so code that handles both
                 * must either handle them separately or copy values from one to the other field by
                 * field.
                 */
                public static class BindOrgListBeanX {

                    private String id;
                    private String name;
                    /**
                     * Defaults to 0 if never set; no ordering of the camera's bindOrgList is kept
                     * here.
                     */
                    private int orderIndex;
                    /**
                     * May be null or name an id that is absent from the list; no lookup is done.
                     */
                    private String parentId;
                    private String remark;


                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    /**
                     * Returns the stored int, or 0 when it was never set.
                     */
                    public int getOrderIndex() {
                        return orderIndex;
                    }

                    public String getParentId() {
                        return parentId;
                    }

                    public String getRemark() {
                        return remark;
                    }


                    /**
                     * Setters here accept any value, including null, and have no link to the
                     * owning camera record.
                     */
                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setOrderIndex(int orderIndex) {
                        this.orderIndex = orderIndex;
                    }

                    public void setParentId(String parentId) {
                        this.parentId = parentId;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }
                }
            }
        }
    }
}

/*
 * Models a nested result of camera records. The outer object carries a success flag and one
 * DataBean. That DataBean carries a list of ListBean entries, a list of Integer values named
 * navigatepageNums and a String total. Each ListBean carries one camera's descriptive fields plus
 * nested lists of BindOrgListBean and LabelListBean entries. Every class is a mutable holder whose
 * getters return the stored reference unchanged, so lists are shared rather than copied. Two
 * ListBean flags, select and isPlaying, sit beside the record data and can be changed by callers
 * apart from it.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Adds only data and success to what BaseResponse supplies, and a freshly built instance has data
 * null and success false until the setters run.
 */
public class VideoMonitorDto extends BaseResponse {

    private DataBean data;
    /**
     * As a primitive, success cannot be null, so an instance whose setter was never called reads
     * as false, indistinguishable from an explicit false.
     */
    private boolean success;

    /**
     * Returns null until setData is called, so callers that walk data, then list, then an element
     * need a null check at each step.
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
     * Static nested class, so instances are created without an outer VideoMonitorDto and can be
     * passed around on their own.
     */
    public static class DataBean {
        private List<ListBean> list;
        /**
         * Holds boxed Integer values, and reading one into an int unboxes it, which throws
         * NullPointerException if the list contains a null element.
         */
        private List<Integer> navigatepageNums;
        /**
         * Kept as a String, unlike the Integer values in navigatepageNums, so using it as a count
         * needs parsing. For example, Integer.parseInt on "42" gives 42, while a null or
         * non-numeric value makes that parse throw NumberFormatException.
         */
        private String total;

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this DataBean's contents too.
         */
        public List<ListBean> getList() {
            return list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * show up here, and passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setTotal(String total) {
            this.total = total;
        }


        /**
         * One camera record holding strings, a boxed Long, Object fields whose runtime type
         * depends on what was set, and two nested lists; no field is checked against another.
         */
        public static class ListBean {
            /**
             * select and isPlaying are private and default to false, and outside this class they
             * are read and written through isSelect/setSelect and isPlaying/setPlaying, separate
             * from the record's other fields.
             */
            private boolean select;
            /**
             * The field is named isPlaying, but its accessors isPlaying() and setPlaying() follow
             * JavaBeans naming for a property called playing. Tools that map by field name and
             * tools that map by accessor name therefore use different keys for this one value.
             */
            private boolean isPlaying;
            private List<BindOrgListBean> bindOrgList;
            private String buildingName;
            private String cameraBrand;
            private String cameraBrandDesc;
            /**
             * Boxed Long, so it can stay null when unset, and assigning getCameraDetectionTime()
             * to a primitive long then throws NullPointerException.
             */
            private Long cameraDetectionTime;
            /**
             * Declared as Object, as are several fields below. The getter returns whatever
             * instance was stored, so a caller must test its type with instanceof before casting,
             * since a wrong cast throws ClassCastException.
             */
            private Object cameraId;
            private String cameraName;
            /**
             * cameraState/cameraStateName and cameraStatus/cameraStatusDesc are two separate pairs
             * of strings, and nothing here keeps either code in step with its text or the two
             * pairs with each other.
             */
            private String cameraState;
            private String cameraStateName;
            private String cameraStatus;
            private String cameraStatusDesc;
            private String connectionMethod;
            private String connectionMethodDesc;
            private String deviceBuilding;
            private String deviceFloor;
            private Object deviceLocationDetail;
            private String enterpriseId;
            private String enterpriseName;
            private Object floorMarked;
            private String floorName;
            private String functionCodes;
            private String id;
            private Object installDate;
            private Object installer;
            private Object installerPhone;
            private List<LabelListBean> labelList;
            /**
             * Latitude and longitude are strings, so numeric use needs parsing. For example,
             * Double.parseDouble("30.5") gives 30.5, null makes parseDouble throw
             * NullPointerException, and non-numeric text throws NumberFormatException.
             */
            private String latitude;
            private String longitude;
            private Object monitorPointCode;
            private Object pictureAddress;
            private Object planeMarked;
            private Object pushFlowId;
            private Object videoUrl;

            /**
             * Like every list getter here, returns the stored list by reference, or null if none
             * was set.
             */
            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public String getCameraBrand() {
                return cameraBrand;
            }

            public String getCameraBrandDesc() {
                return cameraBrandDesc;
            }

            public Long getCameraDetectionTime() {
                return cameraDetectionTime;
            }

            public Object getCameraId() {
                return cameraId;
            }

            public String getCameraName() {
                return cameraName;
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

            public String getConnectionMethod() {
                return connectionMethod;
            }

            public String getConnectionMethodDesc() {
                return connectionMethodDesc;
            }

            public String getDeviceBuilding() {
                return deviceBuilding;
            }

            public String getDeviceFloor() {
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

            public String getFloorName() {
                return floorName;
            }

            public String getFunctionCodes() {
                return functionCodes;
            }

            /**
             * id is a String while cameraId is an Object, and nothing in this class requires the
             * two to match.
             */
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
             * Returns the labels stored for this record, and null and an empty list are different
             * states that callers iterating it must both handle.
             */
            public List<LabelListBean> getLabelList() {
                return labelList;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public Object getMonitorPointCode() {
                return monitorPointCode;
            }

            public Object getPictureAddress() {
                return pictureAddress;
            }

            public Object getPlaneMarked() {
                return planeMarked;
            }

            public Object getPushFlowId() {
                return pushFlowId;
            }

            public Object getVideoUrl() {
                return videoUrl;
            }

            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public void setCameraBrand(String cameraBrand) {
                this.cameraBrand = cameraBrand;
            }

            public void setCameraBrandDesc(String cameraBrandDesc) {
                this.cameraBrandDesc = cameraBrandDesc;
            }

            public void setCameraDetectionTime(Long cameraDetectionTime) {
                this.cameraDetectionTime = cameraDetectionTime;
            }

            public void setCameraId(Object cameraId) {
                this.cameraId = cameraId;
            }

            public void setCameraName(String cameraName) {
                this.cameraName = cameraName;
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

            public void setConnectionMethod(String connectionMethod) {
                this.connectionMethod = connectionMethod;
            }

            public void setConnectionMethodDesc(String connectionMethodDesc) {
                this.connectionMethodDesc = connectionMethodDesc;
            }

            public void setDeviceBuilding(String deviceBuilding) {
                this.deviceBuilding = deviceBuilding;
            }

            public void setDeviceFloor(String deviceFloor) {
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

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public void setFunctionCodes(String functionCodes) {
                this.functionCodes = functionCodes;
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

            public void setLabelList(List<LabelListBean> labelList) {
                this.labelList = labelList;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public void setMonitorPointCode(Object monitorPointCode) {
                this.monitorPointCode = monitorPointCode;
            }

            public void setPictureAddress(Object pictureAddress) {
                this.pictureAddress = pictureAddress;
            }

            public void setPlaneMarked(Object planeMarked) {
                this.planeMarked = planeMarked;
            }

            public void setPushFlowId(Object pushFlowId) {
                this.pushFlowId = pushFlowId;
            }

            public void setVideoUrl(Object videoUrl) {
                this.videoUrl = videoUrl;
            }

            /**
             * Defaults to false for each new record, so every entry starts unselected until
             * setSelect(true) is called on it.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isPlaying() {
                return isPlaying;
            }

            /**
             * The parameter is named playing, so the bare name isPlaying already refers to the
             * field and needs no this qualifier.
             */
            public void setPlaying(boolean playing) {
                isPlaying = playing;
            }

            /**
             * Static nested class for one label held in a record's labelList. Its create fields
             * are typed String or long, while its update fields are all Object.
             */
            public static class LabelListBean {

                private String createBy;
                private String createByName;
                /**
                 * createDate is a primitive long, so an unset value reads as 0 rather than null,
                 * while updateDate is an Object that reads null when unset.
                 */
                private long createDate;
                private String groupId;
                private String groupName;
                private String id;
                private String labelApply;
                private String labelApplyDesc;
                private String name;
                /**
                 * updateBy, updateByName and updateDate are Object-typed and null until set, so
                 * callers must check for null and for type before use.
                 */
                private Object updateBy;
                private Object updateByName;
                private Object updateDate;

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

                public Object getUpdateBy() {
                    return updateBy;
                }

                public Object getUpdateByName() {
                    return updateByName;
                }

                public Object getUpdateDate() {
                    return updateDate;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public void setCreateByName(String createByName) {
                    this.createByName = createByName;
                }

                /**
                 * Takes a primitive long, so passing a null Long here unboxes it and throws
                 * NullPointerException before the assignment.
                 */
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

                public void setUpdateBy(Object updateBy) {
                    this.updateBy = updateBy;
                }

                public void setUpdateByName(Object updateByName) {
                    this.updateByName = updateByName;
                }

                public void setUpdateDate(Object updateDate) {
                    this.updateDate = updateDate;
                }
            }
        }
    }
}

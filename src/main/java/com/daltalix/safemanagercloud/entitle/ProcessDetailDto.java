/*
 * Holds the detail of one process record returned with a success flag: DataBean carries device,
 * location, timing, result and status fields plus four lists of related organisations, users,
 * files and cameras, each element typed by its own nested bean or by the shared PhotoInfo. Every
 * class only stores and returns what a caller or deserializer sets; no field is derived from
 * another. Several fields sit outside the sample JSON and are declared in two separate blocks, so
 * the full field set is split across the class.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class ProcessDetailDto extends BaseResponse {

    /**
     * data : {"componentNo":"","createDate":1600748021509,"deviceBuildingDesc":null,"deviceFloorDesc":null,"deviceId":"e3de12fbf9e14d3c995d53d1282af3a3","deviceLocationDetail":"","deviceName":"","finishTime":1600749427693,"fireEngineDeviceId":"","globalOrganizationVo":[{"id":"2d66eb493ee845d7a3df6f5bb10a9354","name":"安置区开发部","orderIndex":2,"parentId":"1","remark":null},{"id":"3608db2b425249238075f37173c9d055","name":"行政部","orderIndex":1,"parentId":"1","remark":null},{"id":"de4d48f31d164eb3b5feacb4e0949018","name":"安置区事业部","orderIndex":1,"parentId":"1","remark":null}],"globalSelAuthUserDtos":[{"fullName":"","orgId":"2d66eb493ee845d7a3df6f5bb10a9354","orgName":"安置区开发部","phoneNumber":"","postName":null,"roleName":"变配电操作员"},{"fullName":"","orgId":"","orgName":null,"phoneNumber":"","postName":null,"roleName":"宿舍设备专员"}],"globalSysFileVo":[{"createBy":"","createDate":"2020-09-25 06:37:16","delFlag":"0","extension":null,"fileId":"531e7ca947b24c4dbdbf2470c99b7cf8","fileMd5":"82066853741b73503e9dbfbffea3e8c3","filePath":"post/20200925/e11bedb3bab249b9927d06e27ed5665b.jpg","id":"0966f3450d1a4b1391f9b786bb392788","localPath":null,"name":"1601006235829.jpg","updateBy":"","updateDate":"2020-09-25 06:37:16","url":null},{"createBy":"","createDate":"2020-09-25 06:37:16","delFlag":"0","extension":null,"fileId":"531e7ca947b24c4dbdbf2470c99b7cf8","fileMd5":"82066853741b73503e9dbfbffea3e8c3","filePath":"post/20200925/730f9e7137774607a746767880d9105e.jpg","id":"65d4382956d344cba002d48cc935adf6","localPath":null,"name":"1601006237206.jpg","updateBy":"","updateDate":"2020-09-25 06:37:16","url":null}],"id":"e909fe6f66c548bc9151f141e215a1a7","loopNo":"","partTypeDesc":null,"processCameraListVo":[{"cameraId":"081683380b804efabdc405de1cada48a","cameraName":"","id":"6101c44ae8d344b6ac38c2d034e6cb57"},{"cameraId":"1ba428b73ec149e390eaaac47bcb59c5","cameraName":"","id":"9e76cc64e3ae4f7c943ef67c1d6e12f0"}],"processResults":"3","processResultsDesc":"误报平台","processType":"0","propServiceTriggerId":"72654","status":"3","triggerType":"10"}
     * success : true
     */

    private DataBean data;
    /**
     * Primitive flag, false until set.
     */
    private boolean success;

    /**
     * Null until setData runs, so reach into it only after a check.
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
     * Holds codes as strings (processResults, processType, status, triggerType) next to free text
     * such as processResultsDesc; compare codes with equals, since == on strings tests identity.
     */
    public static class DataBean {
        /**
         * componentNo :
         * createDate : 1600748021509
         * deviceBuildingDesc : null
         * deviceFloorDesc : null
         * deviceId : e3de12fbf9e14d3c995d53d1282af3a3
         * deviceLocationDetail :
         * deviceName :
         * finishTime : 1600749427693
         * fireEngineDeviceId :
         * globalOrganizationVo : [{"id":"2d66eb493ee845d7a3df6f5bb10a9354","name":"安置区开发部","orderIndex":2,"parentId":"1","remark":null},{"id":"3608db2b425249238075f37173c9d055","name":"行政部","orderIndex":1,"parentId":"1","remark":null},{"id":"de4d48f31d164eb3b5feacb4e0949018","name":"安置区事业部","orderIndex":1,"parentId":"1","remark":null}]
         * globalSelAuthUserDtos : [{"fullName":"","orgId":"2d66eb493ee845d7a3df6f5bb10a9354","orgName":"安置区开发部","phoneNumber":"","postName":null,"roleName":"变配电操作员"},{"fullName":"","orgId":"","orgName":null,"phoneNumber":"","postName":null,"roleName":"宿舍设备专员"}]
         * globalSysFileVo : [{"createBy":"","createDate":"2020-09-25 06:37:16","delFlag":"0","extension":null,"fileId":"531e7ca947b24c4dbdbf2470c99b7cf8","fileMd5":"82066853741b73503e9dbfbffea3e8c3","filePath":"post/20200925/e11bedb3bab249b9927d06e27ed5665b.jpg","id":"0966f3450d1a4b1391f9b786bb392788","localPath":null,"name":"1601006235829.jpg","updateBy":"","updateDate":"2020-09-25 06:37:16","url":null},{"createBy":"","createDate":"2020-09-25 06:37:16","delFlag":"0","extension":null,"fileId":"531e7ca947b24c4dbdbf2470c99b7cf8","fileMd5":"82066853741b73503e9dbfbffea3e8c3","filePath":"post/20200925/730f9e7137774607a746767880d9105e.jpg","id":"65d4382956d344cba002d48cc935adf6","localPath":null,"name":"1601006237206.jpg","updateBy":"","updateDate":"2020-09-25 06:37:16","url":null}]
         * id : e909fe6f66c548bc9151f141e215a1a7
         * loopNo :
         * partTypeDesc : null
         * processCameraListVo : [{"cameraId":"081683380b804efabdc405de1cada48a","cameraName":"","id":"6101c44ae8d344b6ac38c2d034e6cb57"},{"cameraId":"1ba428b73ec149e390eaaac47bcb59c5","cameraName":"","id":"9e76cc64e3ae4f7c943ef67c1d6e12f0"}]
         * processResults : 3
         * processResultsDesc : 误报平台
         * processType : 0
         * propServiceTriggerId : 72654
         * status : 3
         * triggerType : 10
         */

        private String componentNo;
        /**
         * Boxed Long, so it can be null; unboxing a null value into a primitive long throws
         * NullPointerException.
         */
        private Long createDate;
        /**
         * Declared as Object and null in the sample, while the similar partTypeDesc is a String;
         * cast only after an instanceof check.
         */
        private Object deviceBuildingDesc;
        private Object deviceFloorDesc;
        private String deviceId;
        private String deviceLocationDetail;
        private String deviceName;
        /**
         * Also boxed; the sample's finishTime and createDate differ by 1406184, and both must be
         * non-null before subtracting one from the other.
         */
        private Long finishTime;
        private String fireEngineDeviceId;
        /**
         * The record's own id, separate from deviceId and propServiceTriggerId; the sample gives
         * all three different values.
         */
        private String id;
        /**
         * Empty text in the sample rather than null; callers testing for a missing value must
         * treat both the same.
         */
        private String loopNo;
        /**
         * Declared String though the sample has null; a null here reaches callers unchanged.
         */
        private String partTypeDesc;
        /**
         * Result code, "3" in the sample, paired with processResultsDesc as text; nothing here
         * keeps the two in step.
         */
        private String processResults;
        private String processResultsDesc;
        private String processType;
        /**
         * Numeric-looking in the sample but held as a String, so it compares as text: "72654" and
         * "072654" are not equal.
         */
        private String propServiceTriggerId;
        /**
         * Status code as text, "3" in the sample like processResults; the two are separate fields
         * and neither is derived from the other.
         */
        private String status;
        private String triggerType;
        /**
         * Getters return these list objects themselves and setters store the given references, so
         * edits through either side change this bean.
         */
        private List<GlobalOrganizationVoBean> globalOrganizationVo;
        /**
         * Users are typed by the nested UserBean; the sample shows two entries, one without an
         * organisation.
         */
        private List<UserBean> globalSelAuthUserDtos;
        /**
         * Elements use the shared PhotoInfo type rather than a nested bean here; the sample file
         * entries show keys such as filePath and fileMd5, and which of them PhotoInfo picks up
         * depends on that class.
         */
        private List<PhotoInfo> globalSysFileVo;
        private List<ProcessCameraListVoBean> processCameraListVo;
        /**
         * This field and the three below are absent from the sample; as object references they are
         * null until their setters run.
         */
        private String resultsRemark;//处理结果备注
        private String reason;
        /**
         * Held as text rather than a number, so unlike createDate and finishTime it cannot be
         * compared numerically without parsing.
         */
        private String processUseTime;
        private String secretKey;

        /**
         * Reads updateOrderDate, which is declared further down; field order in the class body
         * does not affect access.
         */
        public Long getUpdateOrderDate() {
            return updateOrderDate;
        }

        /**
         * Boxed, so null is accepted and clears the value.
         */
        public void setUpdateOrderDate(Long updateOrderDate) {
            this.updateOrderDate = updateOrderDate;
        }

        public String getRemarkId() {
            return remarkId;
        }

        public void setRemarkId(String remarkId) {
            this.remarkId = remarkId;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getResultsRemark() {
            return resultsRemark;
        }

        public void setResultsRemark(String resultsRemark) {
            this.resultsRemark = resultsRemark;
        }

        public String getProcessUseTime() {
            return processUseTime;
        }

        public void setProcessUseTime(String processUseTime) {
            this.processUseTime = processUseTime;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        /**
         * Declared after methods that use it; with remarkId and locationDetailReal it is another
         * field block absent from the sample.
         */
        private Long updateOrderDate;
        private String remarkId;	// 多种类型id
        /**
         * Separate from deviceLocationDetail; nothing here copies one into the other, so each must
         * be set on its own.
         */
        private String locationDetailReal;	// 多种类型位置

        public String getLocationDetailReal() {
            return locationDetailReal;
        }

        public void setLocationDetailReal(String locationDetailReal) {
            this.locationDetailReal = locationDetailReal;
        }

        public String getComponentNo() {
            return componentNo;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public Object getDeviceBuildingDesc() {
            return deviceBuildingDesc;
        }

        public Object getDeviceFloorDesc() {
            return deviceFloorDesc;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceLocationDetail() {
            return deviceLocationDetail;
        }

        public String getDeviceName() {
            return deviceName;
        }

        /**
         * Returns null when finishTime was never set, so unboxing the result without a check can
         * throw.
         */
        public Long getFinishTime() {
            return finishTime;
        }

        public String getFireEngineDeviceId() {
            return fireEngineDeviceId;
        }

        public String getId() {
            return id;
        }

        public String getLoopNo() {
            return loopNo;
        }

        public String getPartTypeDesc() {
            return partTypeDesc;
        }

        public String getProcessResults() {
            return processResults;
        }

        public String getProcessResultsDesc() {
            return processResultsDesc;
        }

        public String getProcessType() {
            return processType;
        }

        public String getPropServiceTriggerId() {
            return propServiceTriggerId;
        }

        public String getStatus() {
            return status;
        }

        public String getTriggerType() {
            return triggerType;
        }

        /**
         * Returns the stored list or null; the sample holds three organisations.
         */
        public List<GlobalOrganizationVoBean> getGlobalOrganizationVo() {
            return globalOrganizationVo;
        }

        public List<UserBean> getGlobalSelAuthUserDtos() {
            return globalSelAuthUserDtos;
        }

        /**
         * Returns the same list object that was set, with no copy.
         */
        public List<PhotoInfo> getGlobalSysFileVo() {
            return globalSysFileVo;
        }

        public List<ProcessCameraListVoBean> getProcessCameraListVo() {
            return processCameraListVo;
        }

        public void setComponentNo(String componentNo) {
            this.componentNo = componentNo;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public void setDeviceBuildingDesc(Object deviceBuildingDesc) {
            this.deviceBuildingDesc = deviceBuildingDesc;
        }

        public void setDeviceFloorDesc(Object deviceFloorDesc) {
            this.deviceFloorDesc = deviceFloorDesc;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceLocationDetail(String deviceLocationDetail) {
            this.deviceLocationDetail = deviceLocationDetail;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setFinishTime(Long finishTime) {
            this.finishTime = finishTime;
        }

        public void setFireEngineDeviceId(String fireEngineDeviceId) {
            this.fireEngineDeviceId = fireEngineDeviceId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoopNo(String loopNo) {
            this.loopNo = loopNo;
        }

        public void setPartTypeDesc(String partTypeDesc) {
            this.partTypeDesc = partTypeDesc;
        }

        /**
         * Sets the code only; processResultsDesc keeps its old text until setProcessResultsDesc is
         * called.
         */
        public void setProcessResults(String processResults) {
            this.processResults = processResults;
        }

        public void setProcessResultsDesc(String processResultsDesc) {
            this.processResultsDesc = processResultsDesc;
        }

        public void setProcessType(String processType) {
            this.processType = processType;
        }

        public void setPropServiceTriggerId(String propServiceTriggerId) {
            this.propServiceTriggerId = propServiceTriggerId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTriggerType(String triggerType) {
            this.triggerType = triggerType;
        }

        /**
         * Stores the given list reference as-is; no sorting by orderIndex happens on the way in.
         */
        public void setGlobalOrganizationVo(List<GlobalOrganizationVoBean> globalOrganizationVo) {
            this.globalOrganizationVo = globalOrganizationVo;
        }

        public void setGlobalSelAuthUserDtos(List<UserBean> globalSelAuthUserDtos) {
            this.globalSelAuthUserDtos = globalSelAuthUserDtos;
        }

        public void setGlobalSysFileVo(List<PhotoInfo> globalSysFileVo) {
            this.globalSysFileVo = globalSysFileVo;
        }

        public void setProcessCameraListVo(List<ProcessCameraListVoBean> processCameraListVo) {
            this.processCameraListVo = processCameraListVo;
        }

        /**
         * One organisation entry with an id, name, sort index, parent id and remark.
         */
        public static class GlobalOrganizationVoBean {
            /**
             * id : 2d66eb493ee845d7a3df6f5bb10a9354
             * name : 安置区开发部
             * orderIndex : 2
             * parentId : 1
             * remark : null
             */

            private String id;
            private String name;
            /**
             * Primitive int, 0 when absent. Values can repeat, as the sample's two entries with 1
             * show; List.sort is stable, so sorting by it keeps tied entries in their incoming
             * order.
             */
            private int orderIndex;
            /**
             * Text, "1" for every sample entry; compare it with equals.
             */
            private String parentId;
            /**
             * Object-typed and null in the sample; no type is fixed here.
             */
            private Object remark;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns the raw index; the class keeps no order among entries itself.
             */
            public int getOrderIndex() {
                return orderIndex;
            }

            public String getParentId() {
                return parentId;
            }

            public Object getRemark() {
                return remark;
            }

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

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }

        /**
         * One user entry tied to an organisation by orgId and orgName, with a role and a post.
         */
        public static class UserBean {
            /**
             * fullName :
             * orgId : 2d66eb493ee845d7a3df6f5bb10a9354
             * orgName : 安置区开发部
             * phoneNumber :
             * postName : null
             * roleName : 变配电操作员
             */

            private String fullName;
            /**
             * The second sample entry has an empty orgId and a null orgName, so code matching
             * users to globalOrganizationVo by id must handle both cases.
             */
            private String orgId;
            private String orgName;
            private String phoneNumber;
            /**
             * Null in the sample, so display code needs a fallback.
             */
            private String postName;
            private String roleName;

            public String getFullName() {
                return fullName;
            }

            public String getOrgId() {
                return orgId;
            }

            /**
             * Can return null, as the second sample entry shows.
             */
            public String getOrgName() {
                return orgName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public String getPostName() {
                return postName;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }


        /**
         * One camera entry; id and cameraId carry different values in the sample, so one can't
         * stand in for the other.
         */
        public static class ProcessCameraListVoBean {
            /**
             * cameraId : 081683380b804efabdc405de1cada48a
             * cameraName :
             * id : 6101c44ae8d344b6ac38c2d034e6cb57
             */

            private String cameraId;
            /**
             * Empty in every sample entry; a caller showing it needs a fallback for empty text.
             */
            private String cameraName;
            private String id;

            public String getCameraId() {
                return cameraId;
            }

            public String getCameraName() {
                return cameraName;
            }

            public String getId() {
                return id;
            }

            public void setCameraId(String cameraId) {
                this.cameraId = cameraId;
            }

            public void setCameraName(String cameraName) {
                this.cameraName = cameraName;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}

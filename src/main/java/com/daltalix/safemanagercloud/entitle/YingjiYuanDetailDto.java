/*
 * Models a response wrapper with a success flag and one DataBean payload. The payload carries a
 * single record's scalar fields, a list of BindOrgListBean entries and a list of PhotoInfo items.
 * The classes are plain mutable beans: getters return fields as stored and setters overwrite them
 * without validation or copying. Reading goes top-down, from getData() to the payload getters, and
 * the object fields at each level may be null when they were never set. Primitive fields such as
 * success, the long fields and orderIndex default to false or 0 instead of null, so an unset value
 * cannot be told apart from a real zero.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class YingjiYuanDetailDto extends BaseResponse {

    /**
     * Null until setData is called, so callers must check it before reading any payload field.
     */
    private DataBean data;
    /**
     * Primitive boolean, so it reads false both when explicitly set to false and when never set.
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
     * Static nested class, so it can be created without an enclosing YingjiYuanDetailDto instance
     * and is referred to as YingjiYuanDetailDto.DataBean.
     */
    public static class DataBean {

        private String id;
        private String enterpriseId;
        /**
         * createDate, updateDate and effectiveTime are primitive long values that start at 0, so a
         * 0 may mean the value was never set. Nothing here converts them to any date type.
         */
        private long createDate;
        private long updateDate;
        private String emergencyPlanType;
        private String emergencyPlanName;
        private long effectiveTime;
        private String recordStatus;
        private String fileId;
        private String prepareder;
        private String reviewer;
        private String approver;
        private String updateBy;
        private String delFlag;
        private String enterpriseName;
        /**
         * The label fields emergencyPlanTypeLabel, recordStatusLabel and expireStatusLabel are
         * separate Strings from emergencyPlanType, recordStatus and expireStatus. No code links
         * each pair, so updating one does not update its partner.
         */
        private String emergencyPlanTypeLabel;
        private String recordStatusLabel;
        private String authId;
        private String expireStatus;
        private String expireStatusLabel;
        /**
         * The element type is the BindOrgListBean nested in this DataBean. It is a distinct class
         * from the like-named one in YingjiYuanListDto, so a list of one cannot be assigned to the
         * other even though the fields match.
         */
        private List<BindOrgListBean> bindOrgList;
        /**
         * Its elements are PhotoInfo from com.daltalix.common.entitle.
         */
        private List<PhotoInfo> itemFiles;

        public String getId() {
            return id;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getEmergencyPlanType() {
            return emergencyPlanType;
        }

        public String getEmergencyPlanName() {
            return emergencyPlanName;
        }

        public long getEffectiveTime() {
            return effectiveTime;
        }

        public String getRecordStatus() {
            return recordStatus;
        }

        public String getFileId() {
            return fileId;
        }

        public String getPrepareder() {
            return prepareder;
        }

        public String getReviewer() {
            return reviewer;
        }

        public String getApprover() {
            return approver;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getEmergencyPlanTypeLabel() {
            return emergencyPlanTypeLabel;
        }

        public String getRecordStatusLabel() {
            return recordStatusLabel;
        }

        public String getAuthId() {
            return authId;
        }

        public String getExpireStatus() {
            return expireStatus;
        }

        public String getExpireStatusLabel() {
            return expireStatusLabel;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by every
         * holder of this DataBean.
         */
        public List<BindOrgListBean> getBindOrgList() {
            return bindOrgList;
        }

        public List<PhotoInfo> getItemFiles() {
            return itemFiles;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public void setEmergencyPlanType(String emergencyPlanType) {
            this.emergencyPlanType = emergencyPlanType;
        }

        public void setEmergencyPlanName(String emergencyPlanName) {
            this.emergencyPlanName = emergencyPlanName;
        }

        public void setEffectiveTime(long effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setRecordStatus(String recordStatus) {
            this.recordStatus = recordStatus;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setPrepareder(String prepareder) {
            this.prepareder = prepareder;
        }

        public void setReviewer(String reviewer) {
            this.reviewer = reviewer;
        }

        public void setApprover(String approver) {
            this.approver = approver;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setEmergencyPlanTypeLabel(String emergencyPlanTypeLabel) {
            this.emergencyPlanTypeLabel = emergencyPlanTypeLabel;
        }

        public void setRecordStatusLabel(String recordStatusLabel) {
            this.recordStatusLabel = recordStatusLabel;
        }

        public void setAuthId(String authId) {
            this.authId = authId;
        }

        public void setExpireStatus(String expireStatus) {
            this.expireStatus = expireStatus;
        }

        public void setExpireStatusLabel(String expireStatusLabel) {
            this.expireStatusLabel = expireStatusLabel;
        }

        public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
            this.bindOrgList = bindOrgList;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list appear through
         * getItemFiles.
         */
        public void setItemFiles(List<PhotoInfo> itemFiles) {
            this.itemFiles = itemFiles;
        }

        /**
         * One bindOrgList entry holding id, name, orderIndex, remark and parentId. Nothing here
         * sorts entries by orderIndex or resolves parentId to another entry.
         */
        public static class BindOrgListBean {

            private String id;
            private String name;
            /**
             * Primitive int, so an entry whose orderIndex was never set reads 0.
             */
            private int orderIndex;
            /**
             * Typed Object, so any value is accepted, and readers must check its runtime type
             * before casting.
             */
            private Object remark;
            private String parentId;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getOrderIndex() {
                return orderIndex;
            }

            public Object getRemark() {
                return remark;
            }

            public String getParentId() {
                return parentId;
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

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }
        }

        /**
         * Static nested bean with its own fields. createDate is a primitive long that defaults to
         * 0, while updateBy and updateDate are typed Object and stay null until set.
         */
        public static class ItemFilesBean {

            private String createBy;
            private long createDate;
            private String fileName;
            private String fileUrl;
            private String id;
            private Object updateBy;
            private Object updateDate;

            public String getCreateBy() {
                return createBy;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getId() {
                return id;
            }

            public Object getUpdateBy() {
                return updateBy;
            }

            public Object getUpdateDate() {
                return updateDate;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setUpdateBy(Object updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(Object updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}

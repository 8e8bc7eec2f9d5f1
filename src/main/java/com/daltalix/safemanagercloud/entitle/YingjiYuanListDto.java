/*
 * Models a paged response: a success flag wraps a DataBean that carries paging counters and a list
 * of ListBean records. Each ListBean declares the same fields as YingjiYuanDetailDto.DataBean,
 * including its own BindOrgListBean list. Each class is a mutable bean whose getters return fields
 * as stored and whose setters overwrite them, with no validation, copying or derived values. A
 * caller reads getData(), then the counters and getList(), then each ListBean. data, list and
 * bindOrgList are null until set, while the ints, longs and boolean default to 0 or false.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class YingjiYuanListDto extends BaseResponse {

    /**
     * Null until setData runs, so check it before reading the counters or the list.
     */
    private DataBean data;
    /**
     * Primitive boolean that defaults to false, so an unset flag reads the same as an explicit
     * false.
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

    public static class DataBean {

        /**
         * total, pageNum, pageSize and size are independent ints with no checks. Nothing keeps
         * size equal to the list's length or within pageSize, and nothing derives total from the
         * list, so each holds exactly what was last set, or 0.
         */
        private int total;
        private int pageNum;
        private int pageSize;
        private int size;
        /**
         * Stored and returned by reference, so elements added through getList() change this
         * DataBean. It is null until set, which is distinct from an empty list.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSize() {
            return size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested bean for one list element, declared separately from
         * YingjiYuanDetailDto.DataBean although its fields match. An instance of one cannot be
         * passed where the other is expected without copying the fields across.
         */
        public static class ListBean {

            private String id;
            private String enterpriseId;
            /**
             * These primitive longs start at 0, so an element missing createDate, updateDate or
             * effectiveTime reads 0 rather than null.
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
             * Each label String is kept apart from its code field, such as recordStatus and
             * recordStatusLabel, so the setters change only one of the two.
             */
            private String emergencyPlanTypeLabel;
            private String recordStatusLabel;
            private String authId;
            private String expireStatus;
            private String expireStatusLabel;
            private List<BindOrgListBean> bindOrgList;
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
             * Returns the stored list reference, not a copy, so edits made through it change this
             * element.
             */
            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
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
             * A separate class from YingjiYuanDetailDto.DataBean.BindOrgListBean despite having
             * identical fields, so a field change in one must be repeated in the other for the two
             * to stay in step.
             */
            public static class BindOrgListBean {

                private String id;
                private String name;
                /**
                 * Primitive int that defaults to 0. Nothing here orders entries by it.
                 */
                private int orderIndex;
                /**
                 * Typed Object, so readers must check its runtime type before casting.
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
        }
    }
}

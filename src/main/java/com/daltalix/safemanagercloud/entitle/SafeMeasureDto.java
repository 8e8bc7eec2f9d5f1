/*
 * Holds one page of safety facility rows in nested levels: the outer object has a success flag and
 * a DataBean, the DataBean has paging numbers and a list of ListBean rows, and each row carries
 * its own list of BindOrgListBean entries. A caller walks from isSuccess to getData, getList, each
 * row, and then getBindOrgList for that row's entries. No method validates or derives anything;
 * setters store their arguments unchanged, including null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class SafeMeasureDto extends BaseResponse {

    private DataBean data;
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

        private List<ListBean> list;
        private int pageNum;
        private int pageSize;
        /**
         * Kept apart from pageSize and total, and the class never checks it against the number of
         * rows in list.
         */
        private int size;
        private int total;

        public List<ListBean> getList() {
            return list;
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

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Mixes primitive, boxed and Object-typed fields, so how a missing value shows differs by
         * field: 0 for the longs, null for nextDetectTime and the Object fields.
         */
        public static class ListBean {

            private String createBy;
            private long createDate;
            private String delFlag;
            private String enterpriseId;
            private String enterpriseName;
            /**
             * expirationStatus is a String while expirationStatusName is an Object; they are set
             * separately and nothing keeps them matched.
             */
            private String expirationStatus;
            private Object expirationStatusName;
            private String id;
            /**
             * Both last times are Object-typed, so callers must check their runtime type before
             * treating them as numbers or text.
             */
            private Object lastDetectTime;
            private Object lastMaintenanceTime;
            private String location;
            private String locationDetailReal;
            /**
             * A boxed Long that can hold null, unlike createDate and updateDate; assigning a null
             * return of getNextDetectTime to a primitive long throws NullPointerException on
             * unboxing.
             */
            private Long nextDetectTime;
            /**
             * Object-typed like remark and specification, so any value can be stored and callers
             * must check the type before casting.
             */
            private Object number;
            private Object remark;
            private String securityFacilityClassify;
            private String securityFacilityClassifyName;
            private String securityFacilityName;
            /**
             * State code and display name are two independent strings; changing one does not
             * update the other.
             */
            private String securityFacilityState;
            private String securityFacilityStateName;
            private Object specification;
            private String updateBy;
            private long updateDate;

            /**
             * Stored and returned by reference, and null until set; a row with no bindings may
             * carry either null or an empty list, and callers iterating it should handle both.
             */
            private List<BindOrgListBean> bindOrgList;

            public List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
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

            public String getEnterpriseId() {
                return enterpriseId;
            }

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getExpirationStatus() {
                return expirationStatus;
            }

            public Object getExpirationStatusName() {
                return expirationStatusName;
            }

            public String getId() {
                return id;
            }

            public Object getLastDetectTime() {
                return lastDetectTime;
            }

            public Object getLastMaintenanceTime() {
                return lastMaintenanceTime;
            }

            public String getLocation() {
                return location;
            }

            public String getLocationDetailReal() {
                return locationDetailReal;
            }

            public Long getNextDetectTime() {
                return nextDetectTime;
            }

            public Object getNumber() {
                return number;
            }

            public Object getRemark() {
                return remark;
            }

            public String getSecurityFacilityClassify() {
                return securityFacilityClassify;
            }

            public String getSecurityFacilityClassifyName() {
                return securityFacilityClassifyName;
            }

            public String getSecurityFacilityName() {
                return securityFacilityName;
            }

            public String getSecurityFacilityState() {
                return securityFacilityState;
            }

            public String getSecurityFacilityStateName() {
                return securityFacilityStateName;
            }

            public Object getSpecification() {
                return specification;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateDate() {
                return updateDate;
            }

            public void setBindOrgList(List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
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

            public void setEnterpriseId(String enterpriseId) {
                this.enterpriseId = enterpriseId;
            }

            public void setEnterpriseName(String enterpriseName) {
                this.enterpriseName = enterpriseName;
            }

            public void setExpirationStatus(String expirationStatus) {
                this.expirationStatus = expirationStatus;
            }

            public void setExpirationStatusName(Object expirationStatusName) {
                this.expirationStatusName = expirationStatusName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLastDetectTime(Object lastDetectTime) {
                this.lastDetectTime = lastDetectTime;
            }

            public void setLastMaintenanceTime(Object lastMaintenanceTime) {
                this.lastMaintenanceTime = lastMaintenanceTime;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setLocationDetailReal(String locationDetailReal) {
                this.locationDetailReal = locationDetailReal;
            }

            public void setNextDetectTime(Long nextDetectTime) {
                this.nextDetectTime = nextDetectTime;
            }

            public void setNumber(Object number) {
                this.number = number;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSecurityFacilityClassify(String securityFacilityClassify) {
                this.securityFacilityClassify = securityFacilityClassify;
            }

            public void setSecurityFacilityClassifyName(String securityFacilityClassifyName) {
                this.securityFacilityClassifyName = securityFacilityClassifyName;
            }

            public void setSecurityFacilityName(String securityFacilityName) {
                this.securityFacilityName = securityFacilityName;
            }

            public void setSecurityFacilityState(String securityFacilityState) {
                this.securityFacilityState = securityFacilityState;
            }

            public void setSecurityFacilityStateName(String securityFacilityStateName) {
                this.securityFacilityStateName = securityFacilityStateName;
            }

            public void setSpecification(Object specification) {
                this.specification = specification;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            /**
             * One linked entry of a row; this nested type is separate from the one in the meeting
             * class, so objects of one cannot be assigned to the other despite the same fields.
             */
            public static class BindOrgListBean {

                private String id;
                private String name;
                /**
                 * An int, so an entry with no order set reads as 0 and sorts level with a real 0.
                 */
                private int orderIndex;
                /**
                 * A plain string reference; nothing in this class resolves it to another entry or
                 * checks that it exists.
                 */
                private String parentId;
                private Object remark;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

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
        }
    }
}

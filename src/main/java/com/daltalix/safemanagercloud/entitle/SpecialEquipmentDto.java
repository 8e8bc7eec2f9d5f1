/*
 * Models a paged list response: a success flag, a DataBean with page counters and a list of
 * ListBean rows, and under each row two nested lists, one of bound organisations and one of
 * equipment type names. Control never branches here; each level only stores what its setters
 * receive and returns it from its getters, so the tree is assembled entirely by callers in any
 * order. No field is computed from another, so page counters, row status codes and their display
 * names can disagree without any check.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * 特种设备列表的实体类
 */
public class SpecialEquipmentDto extends BaseResponse {

    /**
     * Null until set; callers reach the rows through getData().getList(), so both levels need a
     * null check.
     */
    private DataBean data;
    private boolean  success;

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
         * pageNum, pageSize, size and total are independent primitive ints that read 0 when unset;
         * nothing checks that size is at most pageSize or that total covers the rows, so a list of
         * 3 rows can sit beside a size of 0.
         */
        private int         pageNum;
        private int         pageSize;
        private int         size;
        private int         total;
        /**
         * The stored list is the caller's own reference, not a copy, and may be null or empty;
         * these are different states to callers.
         */
        private List<ListBean> list;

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
         * One equipment row. Code-like fields such as ageLimitState, expirationStatus and
         * specialEquipmentOperationStatus each sit next to a matching name field, and the two are
         * set separately, so changing a code does not update its name.
         */
        public static class ListBean {

            /**
             * Boxed Long, unlike the int counters above, so it can be null; assigning it to a
             * primitive long unboxes it and throws NullPointerException when null. The same holds
             * for the two time fields below.
             */
            private Long   ageLimitState;
            private String ageLimitStateName;
            private String                     buildingName;
            private String                     expirationStatus;
            private String                     expirationStatusName;
            private String                     floorName;
            private String                     id;
            private String                     locationDetailReal;
            /**
             * This time value is a Long with no unit or epoch fixed here; the class does no date
             * conversion, and a null stays null.
             */
            private Long   maintenanceRecordExpireTime;
            private String                     specialEquipmentName;
            private Long   specialEquipmentNextInspectTime;
            private String                     specialEquipmentOperationStatus;
            private String                     specialEquipmentOperationStatusName;
            private String                     specialEquipmentTypeName;
            /**
             * Declared with the fully qualified java.util.List while other fields use the imported
             * List; both name the same type, so the accessors mix the two forms freely.
             */
            private java.util.List<BindOrgListBean>               bindOrgList;
            /**
             * Null until set; a row may carry several type entries here while
             * specialEquipmentTypeName holds a separate single string that nothing keeps in line
             * with them.
             */
            private java.util.List<SpecialEquipmentTypeNameListBean> specialEquipmentTypeNameList;

            public Long getAgeLimitState() {
                return ageLimitState;
            }

            public String getAgeLimitStateName() {
                return ageLimitStateName;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public String getExpirationStatus() {
                return expirationStatus;
            }

            public String getExpirationStatusName() {
                return expirationStatusName;
            }

            public String getFloorName() {
                return floorName;
            }

            public String getId() {
                return id;
            }

            public String getLocationDetailReal() {
                return locationDetailReal;
            }

            public Long getMaintenanceRecordExpireTime() {
                return maintenanceRecordExpireTime;
            }

            public String getSpecialEquipmentName() {
                return specialEquipmentName;
            }

            public Long getSpecialEquipmentNextInspectTime() {
                return specialEquipmentNextInspectTime;
            }

            public String getSpecialEquipmentOperationStatus() {
                return specialEquipmentOperationStatus;
            }

            public String getSpecialEquipmentOperationStatusName() {
                return specialEquipmentOperationStatusName;
            }

            public String getSpecialEquipmentTypeName() {
                return specialEquipmentTypeName;
            }

            /**
             * Returns the stored reference itself, so adding to the returned list changes this
             * row.
             */
            public java.util.List<BindOrgListBean> getBindOrgList() {
                return bindOrgList;
            }

            public List<SpecialEquipmentTypeNameListBean> getSpecialEquipmentTypeNameList() {
                return specialEquipmentTypeNameList;
            }

            public void setAgeLimitState(Long ageLimitState) {
                this.ageLimitState = ageLimitState;
            }

            public void setAgeLimitStateName(String ageLimitStateName) {
                this.ageLimitStateName = ageLimitStateName;
            }

            public void setBindOrgList(java.util.List<BindOrgListBean> bindOrgList) {
                this.bindOrgList = bindOrgList;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public void setExpirationStatus(String expirationStatus) {
                this.expirationStatus = expirationStatus;
            }

            public void setExpirationStatusName(String expirationStatusName) {
                this.expirationStatusName = expirationStatusName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLocationDetailReal(String locationDetailReal) {
                this.locationDetailReal = locationDetailReal;
            }

            public void setMaintenanceRecordExpireTime(Long maintenanceRecordExpireTime) {
                this.maintenanceRecordExpireTime = maintenanceRecordExpireTime;
            }

            public void setSpecialEquipmentName(String specialEquipmentName) {
                this.specialEquipmentName = specialEquipmentName;
            }

            public void setSpecialEquipmentNextInspectTime(Long specialEquipmentNextInspectTime) {
                this.specialEquipmentNextInspectTime = specialEquipmentNextInspectTime;
            }

            public void setSpecialEquipmentOperationStatus(String specialEquipmentOperationStatus) {
                this.specialEquipmentOperationStatus = specialEquipmentOperationStatus;
            }

            public void setSpecialEquipmentOperationStatusName(String specialEquipmentOperationStatusName) {
                this.specialEquipmentOperationStatusName = specialEquipmentOperationStatusName;
            }

            public void setSpecialEquipmentTypeName(String specialEquipmentTypeName) {
                this.specialEquipmentTypeName = specialEquipmentTypeName;
            }

            public void setSpecialEquipmentTypeNameList(List<SpecialEquipmentTypeNameListBean> specialEquipmentTypeNameList) {
                this.specialEquipmentTypeNameList = specialEquipmentTypeNameList;
            }

            /**
             * A code, id and name triple for one equipment type; all three are strings stored
             * unchanged, and no uniqueness of code or id across the list is enforced.
             */
            public static class SpecialEquipmentTypeNameListBean {

                private String code;
                private String id;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * One bound organisation; parentId is a plain string that nothing here resolves
             * against any id, and orderIndex reads 0 when unset, so unset entries tie with an
             * explicit 0 when sorted.
             */
            public static class BindOrgListBean {

                private String id;
                private String name;
                private int orderIndex;
                private String parentId;
                /**
                 * Typed Object, so any value fits and callers must check its type before casting.
                 */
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

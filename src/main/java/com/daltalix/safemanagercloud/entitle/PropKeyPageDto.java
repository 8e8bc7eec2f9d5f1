/*
 * Holds one page of device property values as a plain mutable bean: the outer object has a success
 * flag and a DataBean, the DataBean has paging counters and a list of ListBean rows, and each row
 * may hold its own list of trigger strategies. No method computes or checks anything, since each
 * getter returns its field and each setter overwrites it. Callers reach a row by walking getData,
 * then getList, then the list. Primitive fields read 0 or false until set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class PropKeyPageDto extends BaseResponse {
    /**
     * Null until setData is called, so a caller walking getData().getList() must check each step.
     */
    private DataBean data;
    /**
     * A primitive, so an instance never given a value reads false, the same as an explicit
     * failure.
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
     * Paging wrapper; nothing here checks that the list length agrees with total or pageSize.
     */
    public static class DataBean {
        /**
         * The int counters default to 0 when never set, so a zero total cannot be told apart from
         * a missing one.
         */
        private int total;
        private int pageNum;
        private int pageSize;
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

        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One property row; all fields are independent and unvalidated.
         */
        public static class ListBean {
            /**
             * sendTime and time are raw long values with no conversion here; each reads 0 if never
             * set.
             */
            private long sendTime;
            /**
             * Kept as a String whatever dataType says, so a numeric value must be parsed by the
             * caller.
             */
            private String value;
            private String dataType;
            private String propDesc;
            private String warningStatus;
            private String warningLevel;
            private String unit;
            private String id;
            private long time;
            private String attributeType;
            private String attributeTypeDesc;
            private String deviceId;
            /**
             * Held by reference and null until set.
             */
            private List<TriggerWarningStatusStrategyBean> triggerWarningStatusStrategy;

            public long getSendTime() {
                return sendTime;
            }

            public String getValue() {
                return value;
            }

            public String getDataType() {
                return dataType;
            }

            public String getPropDesc() {
                return propDesc;
            }

            public String getWarningStatus() {
                return warningStatus;
            }

            public String getWarningLevel() {
                return warningLevel;
            }

            public String getUnit() {
                return unit;
            }

            public String getId() {
                return id;
            }

            public long getTime() {
                return time;
            }

            public String getAttributeType() {
                return attributeType;
            }

            public String getAttributeTypeDesc() {
                return attributeTypeDesc;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public List<TriggerWarningStatusStrategyBean> getTriggerWarningStatusStrategy() {
                return triggerWarningStatusStrategy;
            }

            public void setSendTime(long sendTime) {
                this.sendTime = sendTime;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setDataType(String dataType) {
                this.dataType = dataType;
            }

            public void setPropDesc(String propDesc) {
                this.propDesc = propDesc;
            }

            public void setWarningStatus(String warningStatus) {
                this.warningStatus = warningStatus;
            }

            public void setWarningLevel(String warningLevel) {
                this.warningLevel = warningLevel;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setAttributeType(String attributeType) {
                this.attributeType = attributeType;
            }

            public void setAttributeTypeDesc(String attributeTypeDesc) {
                this.attributeTypeDesc = attributeTypeDesc;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            /**
             * Stores the given list reference as is, with no copy and no null check.
             */
            public void setTriggerWarningStatusStrategy(List<TriggerWarningStatusStrategyBean> triggerWarningStatusStrategy) {
                this.triggerWarningStatusStrategy = triggerWarningStatusStrategy;
            }
        }
    }
}

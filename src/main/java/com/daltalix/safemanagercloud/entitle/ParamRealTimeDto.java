/*
 * Wraps a real-time parameter query result: BaseResponse plus a success flag and a list of
 * DataBean rows, one per reported property. Each DataBean carries the property key and
 * description, its current value as text with a unit and timestamp, online, fault and warning
 * status, and range limits. Nothing here computes or validates anything; callers read the rows
 * after the response has been filled in.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

//实时参数表
public class ParamRealTimeDto extends BaseResponse{

    /**
     * Null until setData runs, so callers must guard against null rather than count on an empty
     * list.
     */
    private List<DataBean> data;
    private boolean success;


    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so rows can be created without an enclosing ParamRealTimeDto instance.
     */
    public static class DataBean {
        private String attributeType;
        private String basicAttribute;
        private String dataType;
        /**
         * faultStatus, paramRanges, scopeMax and scopeMin are typed Object, so the holder accepts
         * whatever shape arrives. Code reading them must check the runtime type before casting, or
         * a ClassCastException follows.
         */
        private Object faultStatus;
        private String iconUrl;
        private String id;
        private String onlineStatus;
        private Object paramRanges;
        private String propDesc;
        private String propKey;
        private Object scopeMax;
        private Object scopeMin;
        /**
         * Boxed Long, so it may be null; unboxing it into a long without a check throws
         * NullPointerException.
         */
        private Long time;
        /**
         * Held as given and never inspected by this class; null until set.
         */
        private List<TriggerWarningStatusStrategyBean> triggerWarningStatusStrategy;
        private String unit;
        /**
         * The reading is stored as text whatever dataType holds. Numeric display, or comparison
         * against scopeMin or scopeMax, needs parsing, and a non-numeric string makes that parse
         * fail.
         */
        private String value;
        /**
         * warningLevel and warningStatus are independent strings; setting one does not update the
         * other.
         */
        private String warningLevel;
        private String warningStatus;

        public String getAttributeType() {
            return attributeType;
        }

        public String getBasicAttribute() {
            return basicAttribute;
        }

        public String getDataType() {
            return dataType;
        }

        public Object getFaultStatus() {
            return faultStatus;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getId() {
            return id;
        }

        public String getOnlineStatus() {
            return onlineStatus;
        }

        public Object getParamRanges() {
            return paramRanges;
        }

        public String getPropDesc() {
            return propDesc;
        }

        public String getPropKey() {
            return propKey;
        }

        public Object getScopeMax() {
            return scopeMax;
        }

        public Object getScopeMin() {
            return scopeMin;
        }

        public Long getTime() {
            return time;
        }

        public List<TriggerWarningStatusStrategyBean> getTriggerWarningStatusStrategy() {
            return triggerWarningStatusStrategy;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        public String getWarningLevel() {
            return warningLevel;
        }

        public String getWarningStatus() {
            return warningStatus;
        }

        public void setAttributeType(String attributeType) {
            this.attributeType = attributeType;
        }

        public void setBasicAttribute(String basicAttribute) {
            this.basicAttribute = basicAttribute;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setFaultStatus(Object faultStatus) {
            this.faultStatus = faultStatus;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOnlineStatus(String onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setParamRanges(Object paramRanges) {
            this.paramRanges = paramRanges;
        }

        public void setPropDesc(String propDesc) {
            this.propDesc = propDesc;
        }

        public void setPropKey(String propKey) {
            this.propKey = propKey;
        }

        public void setScopeMax(Object scopeMax) {
            this.scopeMax = scopeMax;
        }

        public void setScopeMin(Object scopeMin) {
            this.scopeMin = scopeMin;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public void setTriggerWarningStatusStrategy(List<TriggerWarningStatusStrategyBean> triggerWarningStatusStrategy) {
            this.triggerWarningStatusStrategy = triggerWarningStatusStrategy;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setWarningLevel(String warningLevel) {
            this.warningLevel = warningLevel;
        }

        public void setWarningStatus(String warningStatus) {
            this.warningStatus = warningStatus;
        }

    }
}

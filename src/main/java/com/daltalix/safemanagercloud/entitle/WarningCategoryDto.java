/*
 * Wraps a success flag with a list of DataBean entries, each holding seven descriptive strings and
 * a list of ParamRangesBean values. Every class here stores and returns references without checks
 * or copies, so lists read back are the same objects that were set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class WarningCategoryDto extends BaseResponse {

    /**
     * Unlike the responses in this package that carry one DataBean, data here is a list, null
     * until setData runs and otherwise the caller's list itself.
     */
    private boolean success;
    private List<DataBean> data;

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

    public static class DataBean {

        private String attributeDesc;
        private String attributeType;
        private String iconUrl;
        private String propDesc;
        private String propId;
        private String propKey;
        /**
         * unit is a free string stored apart from the values it describes, and nothing here
         * attaches it to paramRanges.
         */
        private String unit;
        /**
         * paramRanges stays null until setParamRanges is called, so callers iterating it must
         * handle null as well as an empty list.
         */
        private List<ParamRangesBean> paramRanges;

        public String getAttributeDesc() {
            return attributeDesc;
        }

        public String getAttributeType() {
            return attributeType;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPropDesc() {
            return propDesc;
        }

        public String getPropId() {
            return propId;
        }

        public String getPropKey() {
            return propKey;
        }

        public String getUnit() {
            return unit;
        }

        public List<ParamRangesBean> getParamRanges() {
            return paramRanges;
        }

        public void setAttributeDesc(String attributeDesc) {
            this.attributeDesc = attributeDesc;
        }

        public void setAttributeType(String attributeType) {
            this.attributeType = attributeType;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setPropDesc(String propDesc) {
            this.propDesc = propDesc;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public void setPropKey(String propKey) {
            this.propKey = propKey;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setParamRanges(List<ParamRangesBean> paramRanges) {
            this.paramRanges = paramRanges;
        }


    }
}

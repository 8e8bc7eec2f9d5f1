/*
 * Carries a success flag and a list of DataBean entries, each pairing a description and a value
 * with a nested list of ModelListsBean items.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class SubScribeMessageDto extends BaseResponse {

    private boolean success;
    /**
     * Null until set; the setter keeps the caller's list, so an empty list and null stay distinct
     * to callers.
     */
    private java.util.List<DataBean>                data;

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

        private String desc;
        private String value;
        /**
         * Declared with java.util.List spelled out while the accessors use the imported List; both
         * name the same type, and each entry's list is null until set.
         */
        private java.util.List<ModelListsBean>           modelLists;

        public String getDesc() {
            return desc;
        }

        public List<ModelListsBean> getModelLists() {
            return modelLists;
        }

        public String getValue() {
            return value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setModelLists(List<ModelListsBean> modelLists) {
            this.modelLists = modelLists;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

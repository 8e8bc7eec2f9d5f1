/*
 * Holds a reply listing device properties, each linking a device id to a property key and its
 * description, plus a success flag, on top of BaseResponse. As the class comment shows, several
 * entries can share one deviceId. A parser fills the nested DataBean entries through their
 * setters.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class PropKeyDto extends BaseResponse {
    /**
     * data : [{"deviceId":"3200005","propDesc":"功放发射电量","propKey":"RF_op"},{"deviceId":"3200005","propDesc":"待机电量","propKey":"RF_s_op"}]
     * success : true
     */

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One device property entry; static so that a parser can create it on its own.
     */
    public static class DataBean {
        /**
         * deviceId : 3200005
         * propDesc : 功放发射电量
         * propKey : RF_op
         */

        private String deviceId;
        /**
         * propDesc is display text for the key; callers look entries up by propKey, not by this
         * text.
         */
        private String propDesc;
        /**
         * Unique only together with deviceId, since the same key can appear under different
         * devices.
         */
        private String propKey;

        public String getDeviceId() {
            return this.deviceId;
        }

        public String getPropDesc() {
            return this.propDesc;
        }

        public String getPropKey() {
            return this.propKey;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setPropDesc(String propDesc) {
            this.propDesc = propDesc;
        }

        public void setPropKey(String propKey) {
            this.propKey = propKey;
        }
    }
}

/*
 * Holds a success flag and a DataBean with an IP address and an app name, whose toString renders
 * both fields as text.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * 服务器资料信息的实体类
 */
public class ServiceInfoDto extends BaseResponse {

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

        private String ipAddress;
        private String appName;

        public String getIpAddress() {
            return ipAddress;
        }

        public String getAppName() {
            return appName;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        @Override
        public String toString() {
            // Concatenates each field between single quotes, so a null prints as text: ipAddress
            // null and appName "x" give DataBean{ipAddress='null', appName='x'}.
            return "DataBean{" +
                    "ipAddress='" + ipAddress + '\'' +
                    ", appName='" + appName + '\'' +
                    '}';
        }
    }

}

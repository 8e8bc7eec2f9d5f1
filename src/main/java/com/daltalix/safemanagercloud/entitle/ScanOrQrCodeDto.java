/*
 * Wraps a scan result as a success flag plus a DataBean naming one enterprise by id and name, all
 * stored and returned unchanged.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * 二维码扫码成功返回数据的实体类
 */
public class ScanOrQrCodeDto extends BaseResponse {

    /**
     * Stays null until set, and nothing here ties it to the success flag, so callers must check it
     * before reading the enterprise fields.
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

        private String enterpriseId;
        private String enterpriseName;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

    }
}

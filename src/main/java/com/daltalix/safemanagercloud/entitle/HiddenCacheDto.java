package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Answer to saving a hidden danger into the check record's cache.
 */
public class HiddenCacheDto extends BaseResponse {

    private String data;
    private boolean success;

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

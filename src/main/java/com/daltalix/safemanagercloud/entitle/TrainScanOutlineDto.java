/*
 * Wraps a reply holding a success flag and one OutlineSignDetailBean; data is public, so it can be
 * read or replaced directly as well as through getData and setData.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class TrainScanOutlineDto extends BaseResponse {


    private boolean success;
    public OutlineSignDetailBean data;

    public OutlineSignDetailBean getData() {
        return data;
    }

    public void setData(OutlineSignDetailBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

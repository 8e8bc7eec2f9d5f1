/*
 * Holds a success flag and a list of MessageMultiItemInfoDto items; the getter returns the stored
 * list itself, and nothing is checked or copied.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class MessageStrategyDto extends BaseResponse {

    private boolean success;
    private List<MessageMultiItemInfoDto> data;

    public List<MessageMultiItemInfoDto> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<MessageMultiItemInfoDto> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}

/*
 * Holds a list of DataItemDto records and a success flag on top of BaseResponse; data stays null
 * and success stays false until the setters run.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class OrganizationNewDto extends BaseResponse {
    private List<DataItemDto> data;

    private boolean success;


    public List<DataItemDto> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<DataItemDto> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

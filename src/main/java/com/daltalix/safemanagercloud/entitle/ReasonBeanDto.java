/*
 * Pairs a success flag with a bare list of FactorBeanDto as its data, with no paging fields;
 * getData returns that list by reference, and it is null until set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class ReasonBeanDto extends BaseResponse {
    private boolean success;
    private List<FactorBeanDto> data;

    public List<FactorBeanDto> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<FactorBeanDto> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

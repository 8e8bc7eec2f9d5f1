/*
 * Response type that adds a list of CompanySelectDto entries and a success flag to BaseResponse;
 * the list stays null and the flag false until set.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CommonSheetCompanyDto extends BaseResponse {

    private List<CompanySelectDto> data;

    private boolean success;

    public List<CompanySelectDto> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<CompanySelectDto> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

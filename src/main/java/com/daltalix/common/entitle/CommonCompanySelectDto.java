/*
 * Response type that adds a list of CompanySelectDto entries to BaseResponse; the list stays null
 * until set.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CommonCompanySelectDto extends BaseResponse {

    private List<CompanySelectDto> data;

    public List<CompanySelectDto> getData() {
        return data;
    }

    public void setData(List<CompanySelectDto> data) {
        this.data = data;
    }

}

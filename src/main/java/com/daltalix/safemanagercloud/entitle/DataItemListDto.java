package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * Answer of the organisation query: one level of organisations.
 */
public class DataItemListDto extends BaseResponse {

    private List<DataItemDto> data;

    public List<DataItemDto> getData() {
        return data;
    }

    public void setData(List<DataItemDto> data) {
        this.data = data;
    }
}

package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Response wrapper whose data is a single yes/no answer.
 */
public class CommonBooleanData extends BaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

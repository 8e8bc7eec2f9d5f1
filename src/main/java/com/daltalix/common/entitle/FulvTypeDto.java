/*
 * Holds a reply whose data is a list of FalvFaguiTypeDto entries plus a success flag, on top of
 * whatever BaseResponse holds; a JSON parser fills it through the setters, and callers read it
 * back through the getters.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class FulvTypeDto extends BaseResponse {
    /**
     * data : [{"dictId":"5f091b3fe8fd11e88c43ff67b8583edf","dictName":"法律","dictLabel":"法律","dictDesc":"","dictValue":"0","disabled":false}]
     * success : true
     */


    private List<FalvFaguiTypeDto> data;
    private boolean success;

    public List<FalvFaguiTypeDto> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<FalvFaguiTypeDto> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

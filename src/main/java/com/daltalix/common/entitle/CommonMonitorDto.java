/*
 * Response type that adds a list of MonitorTypeDto entries and a success flag to BaseResponse; the
 * list stays null and the flag false until set.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CommonMonitorDto extends BaseResponse {
    private List<MonitorTypeDto> data;

    private boolean success;

    public List<MonitorTypeDto> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<MonitorTypeDto> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.Map;

/**
 * Task counts of the education home: data maps each requested view code (such as
 * "dcl.jypxUp.myTask.xsxxrw") to its count.
 */
public class CourseInfoCountDto extends BaseResponse {
    private Map<String, Integer> data;
    private boolean success;

    public Map<String, Integer> getData() {
        return data;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

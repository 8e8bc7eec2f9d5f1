package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.Map;

/**
 * Pending-work counts of the home page, keyed by count name.
 */
public class CountWaitCount extends BaseResponse {

    private Map<String, Integer> data;

    public Map<String, Integer> getData() {
        return data;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
    }
}

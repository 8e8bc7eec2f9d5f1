/*
 * Wraps a map from string keys to DailyMapCount values, returned by reference from getData.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.Map;

public class SafeReportDto extends BaseResponse {

    /**
     * Null until setData is called, so callers should check before looking up keys.
     */
    private Map<String,DailyMapCount> data;
    private boolean success;

    public Map<String, DailyMapCount> getData() {
        return data;
    }

    public void setData(Map<String, DailyMapCount> data) {
        this.data = data;
    }
}

/*
 * Wraps a map from string keys to WeekLyMapCount values, returned by reference from getData.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.Map;

public class SafeWeekReportDto extends BaseResponse {

    /**
     * Null until setData is called; the map passed in is kept as is, so later changes to it show
     * up here.
     */
    private Map<String, WeekLyMapCount> data;
    private boolean success;

    public Map<String, WeekLyMapCount> getData() {
        return data;
    }

    public void setData(Map<String, WeekLyMapCount> data) {
        this.data = data;
    }
}

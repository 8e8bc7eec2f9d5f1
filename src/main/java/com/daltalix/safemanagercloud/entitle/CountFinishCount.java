/*
 * Wraps a map from String keys to CountMapCount entries; getData returns the stored map itself,
 * and setData replaces it.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.Map;

public class CountFinishCount extends BaseResponse{
    public Map<String,CountMapCount> getData() {
        return data;
    }

    public void setData(Map<String,CountMapCount> data) {
        this.data = data;
    }

    private Map<String,CountMapCount> data;
    private boolean success;



}

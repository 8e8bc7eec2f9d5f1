/*
 * Response wrapper whose data field holds a ProcessSaveParam, the same type ProcessSaveParam.java
 * defines for process results.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class ProcessDto extends BaseResponse {
    public static class DataBean {

    }

    private ProcessSaveParam data;

    public ProcessSaveParam getData() {
        return data;
    }

    public void setData(ProcessSaveParam data) {
        this.data = data;
    }
}

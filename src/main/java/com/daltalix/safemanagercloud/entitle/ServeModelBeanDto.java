/*
 * Wraps a list of ServeModelBean entries together with a success flag.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

/**
 * 查询服务列表的返回数据
 */
public class ServeModelBeanDto extends BaseResponse {

    private boolean               success;
    /**
     * The list stays null until set, and the setter keeps the caller's list rather than copying
     * it, so later edits to that list show here.
     */
    private List<ServeModelBean> data;

    public List<ServeModelBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<ServeModelBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

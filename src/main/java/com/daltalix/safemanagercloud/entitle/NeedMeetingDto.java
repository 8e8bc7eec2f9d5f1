package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Number of safety meetings the user still has to attend.
 */
public class NeedMeetingDto extends BaseResponse {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}

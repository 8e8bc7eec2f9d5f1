/*
 * Response type that adds a list of PeopleBean entries and a success flag to BaseResponse; the
 * list stays null and the flag false until set.
 */
package com.daltalix.common.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class ContactPeopleDto extends BaseResponse {
    private List<PeopleBean> data;

    private boolean success;

    public List<PeopleBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<PeopleBean> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

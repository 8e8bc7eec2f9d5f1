/*
 * Wraps one PeopleBean record with a success flag on top of BaseResponse. data starts null and
 * success starts false, and both are plain fields stored and returned as given, with no copying.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PeopleBean;

public class ContactSinglePeopleDto extends BaseResponse {

    private PeopleBean data;
    private boolean success;

    public PeopleBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(PeopleBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

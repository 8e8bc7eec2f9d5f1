package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto.DataBean.UserBean;

import java.util.List;

/**
 * People of an emergency drill (organisers or participants with accounts): a plain list of users.
 */
public class DrillPeopleDto extends BaseResponse {

    private List<UserBean> data;

    public List<UserBean> getData() {
        return data;
    }
}

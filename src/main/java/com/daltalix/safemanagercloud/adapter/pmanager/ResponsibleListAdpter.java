/*
 * Binds one responsibility entry per row, showing organisation name, user count and post name,
 * with "--" for a missing name.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ResponsibleListDto;

public class ResponsibleListAdpter extends BaseQuickAdapter<ResponsibleListDto.DataBean.ListBean, BaseViewHolder> {

    public ResponsibleListAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsibleListDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(item.getOrgName(),"--"));
        // The count is joined with an empty string so that setText receives it as text and not as
        // an int.
        helper.setText(R.id.tv_gangwei_people, item.getUserCount() + "");
        helper.setText(R.id.tv_gangwei_name, CommonUtils.avoidNullStringDefault(item.getPostName(),"--"));
    }
}

/*
 * Binds one policy-file list entry per row: the file name and the type label, each "--" when
 * missing, and the publish time formatted to day precision.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.PolicyFileInfoDto;

public class PolicyFileAdapter extends BaseQuickAdapter<PolicyFileInfoDto.DataBean.ListBean, BaseViewHolder> {

    public PolicyFileAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyFileInfoDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_main_title, CommonUtils.avoidNullStringDefault(item.getPolicyFileName(),"--"));
        helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(item.getFileTypeLabel(),"--"));
        // The publish date goes into the tv_type view and falls back to "--".
        helper.setText(R.id.tv_type, CommonUtils.secondToTimeStr(item.getPublishTime(), DateTypeEnum.DAY,"--")); // 发文日期

    }
}

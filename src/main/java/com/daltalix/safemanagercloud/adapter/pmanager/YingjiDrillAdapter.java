/*
 * Renders one emergency drill plan per row, with its name and the first bound organization. Either
 * value falls back to "--" when it is missing.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EmergencyDrillDto;

/**
 * 应急演练
 *
 */

public class YingjiDrillAdapter extends BaseQuickAdapter<EmergencyDrillDto.DataBean.ListBean, BaseViewHolder> {


    public YingjiDrillAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, EmergencyDrillDto.DataBean.ListBean entity) {
        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(entity.getEmergencyDrillPlanName(),"--"));
        // Only the first bound organization is shown; a null or empty list writes "--".
        if (entity.getBindOrgList() != null && entity.getBindOrgList().size() > 0){
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(entity.getBindOrgList().get(0).getName(),"--"));
        }else {
            helper.setText(R.id.tv_belong_grid, "--");
        }

    }


}

/*
 * Renders one operating regulation per row, with its name, the first bound organization, and a
 * fixed instruction icon. Missing text is shown as "--".
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

/**
 * 操作指令
 *
 */

public class WorkingInstructuionAdapter extends BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> {


    public WorkingInstructuionAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RegulationListDto.DataBean.ListBean entity) {

        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(entity.getOperateRegulationName(),"--"));
        // Only the first bound organization is shown; a null or empty list writes "--".
        if (entity.getBindOrgList() != null && entity.getBindOrgList().size() > 0){
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(entity.getBindOrgList().get(0).getName(),"--"));
        }else {
            helper.setText(R.id.tv_belong_grid, "--");
        }

        helper.setImageResource(R.id.iv_icon_hint,R.mipmap.app_working_instruction_icon);

    }


}

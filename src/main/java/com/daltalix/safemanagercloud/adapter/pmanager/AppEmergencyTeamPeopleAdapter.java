/*
 * Binds emergency team members to rows showing name, member state name, phone and duty, each
 * falling back to "--" when missing. It keeps no state and has no branches, so each row depends
 * only on its own item.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EmergencyTeamPeopleDto;

public class AppEmergencyTeamPeopleAdapter extends BaseQuickAdapter<EmergencyTeamPeopleDto.DataBean.ListBean, BaseViewHolder> {

    public AppEmergencyTeamPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, EmergencyTeamPeopleDto.DataBean.ListBean item) {
        // All four fields are rewritten on every bind, so a recycled row never shows a previous
        // member's text.
        helper.setText(R.id.tv_main_title, CommonUtils.avoidNullStringDefault(item.getMemberName(), "--"));
        helper.setText(R.id.tv_people_type, CommonUtils.avoidNullStringDefault(item.getMemberStateName(), "--"));
        helper.setText(R.id.tv_charger_tel, CommonUtils.avoidNullStringDefault(item.getTell(), "--"));
        helper.setText(R.id.tv_duty, CommonUtils.avoidNullStringDefault(item.getMemberDuty(), "--"));
    }
}

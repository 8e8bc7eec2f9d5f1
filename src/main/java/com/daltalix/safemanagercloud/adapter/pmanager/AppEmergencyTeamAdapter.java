/*
 * Binds emergency team entries: team name, first bound grid, leader with phone and member count. A
 * detail link appears only when the member count is above zero, and its taps go to the adapter's
 * child-click listener.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EmergencyTeamDto;

import java.util.List;

public class AppEmergencyTeamAdapter extends BaseQuickAdapter<EmergencyTeamDto.DataBean.ListBean, BaseViewHolder> {

    public AppEmergencyTeamAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, EmergencyTeamDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_main_title, CommonUtils.avoidNullStringDefault(item.getEmergencyContingentName(), "--"));
        //所属网格
        List<EmergencyTeamDto.DataBean.ListBean.BindOrgListBean> bindOrgList = item.getBindOrgList();
        if (bindOrgList != null && bindOrgList.size() > 0) {
            // Only the first grid is shown; later entries are ignored.
            EmergencyTeamDto.DataBean.ListBean.BindOrgListBean bindOrgListBean = bindOrgList.get(0);
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(bindOrgListBean.getName(), "--"));
        } else {
            helper.setText(R.id.tv_belong_grid, "--");
        }

        helper.setText(R.id.tv_charger, CommonUtils.avoidNullStringDefault(item.getLeaderAndTell(), "--"));
        int contingentMember = item.getContingentMember();
        // The int is turned into text with + "" because setText with a bare int would be read as a
        // string resource id.
        helper.setText(R.id.tv_people_count, contingentMember + "");

        // A count of zero or below gets the other setGone value and no click registration.
        if (contingentMember > 0) {
            helper.setGone(R.id.tv_people_detail, true);
            helper.addOnClickListener(R.id.tv_people_detail);
        } else {
            helper.setGone(R.id.tv_people_detail, false);
        }
    }
}

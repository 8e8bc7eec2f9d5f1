/*
 * Binds each OrganizationDto to a role row whose labels and values depend on orgMode: organization
 * name and job in one mode, node name and post in the other.
 */
package com.daltalix.safemanagercloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.OrganizationDto;

public class RoleAdapter extends BaseQuickAdapter<OrganizationDto, BaseViewHolder> {
    /**
     * Defaults to false, so rows use the node and post fields until setOrgMode(true) is called.
     */
    private boolean orgMode;

    public RoleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationDto item) {
        if (orgMode) {
            helper.setText(R.id.tv_belong_unstandard, "所属组织:");
            helper.setText(R.id.tv_role_position_key, "职位:");
            helper.setText(R.id.tv_role_name, CommonUtils.avoidNullStringDefault(item.getOrgRealName(), "--"));
            helper.setText(R.id.tv_role_position, CommonUtils.avoidNullStringDefault(item.getJobName(), "--"));
        } else {
            helper.setText(R.id.tv_belong_unstandard, "所属节点:");
            helper.setText(R.id.tv_role_position_key, "岗位:");
            helper.setText(R.id.tv_role_name, CommonUtils.avoidNullStringDefault(item.getOrgName(), "--"));
            helper.setText(R.id.tv_role_position, CommonUtils.avoidNullStringDefault(item.getPostName(), "--"));
        }

    }

    /**
     * Rows already bound keep their labels until the adapter rebinds them, so set the mode before
     * the data is shown or notify a change afterwards.
     */
    public void setOrgMode(boolean orgMode) {
        this.orgMode = orgMode;
    }
}

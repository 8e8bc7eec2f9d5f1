/*
 * Binds technical-specification rows with the specification name, a fixed icon, and a
 * tv_belong_grid value that is either the rank or the first bound organisation, chosen by
 * showRank.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

public class AppTechnicalSpecificationAdapter extends BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * convert reads this on every bind, so it must be set before rows are bound; a later change
     * reaches only rows bound afterwards.
     */
    private boolean showRank;//显示规范等级

    public AppTechnicalSpecificationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationListDto.DataBean.ListBean itemData) {
        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(itemData.getTechSpecificationName(), "--"));
        if (showRank) {
            // Only rank mode rewrites the tv_key_value label; the organisation branch leaves that
            // label as it is.
            helper.setText(R.id.tv_key_value, "规范分级：");
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(itemData.getSpecificationRankName(), "--"));
        } else {
            // A null or empty organisation list shows "--".
            if (itemData.getBindOrgList() != null && itemData.getBindOrgList().size() > 0) {
                helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(itemData.getBindOrgList().get(0).getName(), "--"));
            } else {
                helper.setText(R.id.tv_belong_grid, "--");
            }
        }
        helper.setImageResource(R.id.iv_icon_hint, R.mipmap.techenicak_special_icon);
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }
}

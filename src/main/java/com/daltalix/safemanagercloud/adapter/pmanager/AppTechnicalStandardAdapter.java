/*
 * Binds technical-standard rows with the standard name, a fixed icon, and a tv_belong_grid value
 * that is either the standard rank name or the first bound organisation, depending on showRank.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

public class AppTechnicalStandardAdapter extends BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * convert reads this each time, so setShowRank must come before binding; changing it later
     * affects only rows bound after the change.
     */
    private boolean showRank;//显示标准等级

    public AppTechnicalStandardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationListDto.DataBean.ListBean itemData) {
        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(itemData.getTechStandardName(), "--"));
        if (showRank) {
            // Only rank mode rewrites the tv_key_value label; the organisation branch leaves that
            // label untouched.
            helper.setText(R.id.tv_key_value, "标准分级：");
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(itemData.getStandardRankName(), "--"));
        } else {
            // Only the first organisation is shown, with "--" when the list is null or empty.
            if (itemData.getBindOrgList() != null && itemData.getBindOrgList().size() > 0) {
                helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(itemData.getBindOrgList().get(0).getName(), "--"));
            } else {
                helper.setText(R.id.tv_belong_grid, "--");
            }
        }
        helper.setImageResource(R.id.iv_icon_hint, R.mipmap.app_techenical_standard_icon);
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }
}

/*
 * Binds one regulation entry per row with its name, the name of its first bound organisation, and
 * a fixed icon.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

public class RegulationAdapter extends BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> {

    public RegulationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulationListDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(item.getRegulationBylawName(),"--"));
        // Only the first bound organisation is shown; a null or empty list, or a first entry
        // without a name, shows "--".
        if(item.getBindOrgList()!=null && item.getBindOrgList().size()>0){
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(item.getBindOrgList().get(0).getName(),"--"));
        }else{
            helper.setText(R.id.tv_belong_grid,"--");
        }
        // The icon is set again on every bind, so every row shows the same image.
        helper.setImageResource(R.id.iv_icon_hint,R.mipmap.app_safe_system_icon);

    }
}

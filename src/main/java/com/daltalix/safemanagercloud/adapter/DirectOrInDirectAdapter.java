/*
 * Binds FactorBeanDto rows with the item id, its name and a check icon that reflects its selection
 * flag.
 */
package com.daltalix.safemanagercloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.FactorBeanDto;

/**
 *@Description:   直接可能间接
 */

public class DirectOrInDirectAdapter extends BaseQuickAdapter<FactorBeanDto, BaseViewHolder> {

    public DirectOrInDirectAdapter(int layerId) {
        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactorBeanDto item) {
        //先填充当前
        helper.setText(R.id.tv_item_pos, item.getId());
        helper.setText(R.id.tv_content, item.getName());
        // The icon follows isSelect on every bind, so toggling the flag and refreshing the row
        // updates the check mark.
        helper.setImageResource(R.id.iv_check,item.isSelect() ?
                R.mipmap.common_blue_selected : R.mipmap.common_grey_no_selected);



    }


}

/*
 * Renders AddressTypeBeanDto rows as a name, or "--" when it is missing, next to a choose icon
 * whose image follows the item's select flag; selection is changed on the data and redrawn on the
 * next bind.
 */
package com.daltalix.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.AddressTypeBeanDto;
import com.daltalix.common.utils.CommonUtils;

public class AddressTypeLocationAdapter extends BaseQuickAdapter<AddressTypeBeanDto, BaseViewHolder> {

    public AddressTypeLocationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressTypeBeanDto item) {
        // The ternary sets the icon on every bind, so a recycled row never shows the previous
        // item's selection image.
        helper.setImageResource(R.id.iv_choose,item.isSelect()?R.mipmap.choose_select_blue:R.mipmap.choose_no_selected);
        helper.setText(R.id.tv_content, CommonUtils.avoidNullStringDefault(item.getName(),"--"));
    }
}

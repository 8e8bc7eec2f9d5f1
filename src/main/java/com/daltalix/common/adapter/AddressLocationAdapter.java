/*
 * Binds each AddressBeanDto to a list row: the address text, or "--" when it is missing, plus a
 * selection state that shows or hides a check icon and recolors the text. Selection is read from
 * the item's own flag, so a caller changes it on the data and then refreshes the adapter.
 */
package com.daltalix.common.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.AddressBeanDto;
import com.daltalix.common.utils.CommonUtils;

public class AddressLocationAdapter extends BaseQuickAdapter<AddressBeanDto, BaseViewHolder> {
    public AddressLocationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBeanDto item) {
        helper.setText(R.id.tv_address_name, CommonUtils.avoidNullStringDefault(item.getAddress() , "--"));
        // Both branches set the icon and the color, so a recycled row never keeps the previous
        // item's highlight.
        if (item.isSelect()){
            //被选中
            helper.setVisible(R.id.iv_location_select , true);
            helper.setTextColor(R.id.tv_address_name , Color.parseColor("#377FF6"));
        }else {
            //未选中
            helper.setVisible(R.id.iv_location_select , false);
            helper.setTextColor(R.id.tv_address_name , Color.parseColor("#D9000000"));
        }
    }
}

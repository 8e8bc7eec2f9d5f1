/*
 * Renders one AppSendSelectVo as a tag chip whose background and text color follow its selected
 * flag; CommonMultiChooseAdapter uses it as its nested grid and changes the flags before calling
 * notifyDataSetChanged.
 */
package com.daltalix.common.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.AppSendSelectVo;

public class CommonMutilItemAdapter extends BaseQuickAdapter<AppSendSelectVo,BaseViewHolder> {

    public CommonMutilItemAdapter(int layoutResId ) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSendSelectVo item) {
        // The status name is set as-is, with no "--" fallback.
        helper.setText(R.id.fire_tag_status_tv,item.getStatusName());

        // Both states set background and text color, so a recycled chip never keeps a previous
        // highlight.
        if (item.isSelected()){
            helper.setBackgroundRes(R.id.ll_tag_status,R.drawable.common_dark_solid_blue_stroke_12_corner);
            helper.setTextColor(R.id.fire_tag_status_tv, Color.parseColor("#466CEA"));
        }else {
            helper.setBackgroundRes(R.id.ll_tag_status ,R.drawable.grey_solid_no_stroke_25_bg);
            helper.setTextColor(R.id.fire_tag_status_tv ,Color.parseColor("#535353") );
        }
    }
}

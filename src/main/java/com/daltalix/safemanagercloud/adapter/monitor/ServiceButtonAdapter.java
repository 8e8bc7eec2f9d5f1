/*
 * Renders each service entry as a tag-like button labelled with its description, styled by its
 * loading flag: 0 gives a filled background tinted with the item's own color and white text, 1
 * gives a grey background with colored text.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ServeModelBean;

public class ServiceButtonAdapter extends BaseQuickAdapter<ServeModelBean, BaseViewHolder> {

    public ServiceButtonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServeModelBean item) {
        helper.setText(R.id.tv_tag_status, CommonUtils.avoidNullString(item.getServeDesc()));
        TextView textView = helper.getView(R.id.tv_tag_status);
        int loading = item.getLoading();
        if (loading == 0) {
            textView.setBackgroundResource(R.drawable.common_bg_blue_no_stroke);
            //这里设置按钮背景色
            String buttonColor = CommonUtils.avoidNullStringDefault(item.getButtonColor(), "#ff377ff6");
            // mutate gives this view its own drawable state, so tinting one button doesn't recolor
            // other views using the same resource; the cast needs that background to be a shape
            // drawable.
            GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
            myGrad.setColor(Color.parseColor(buttonColor));

            textView.setTextColor(Color.WHITE);
        } else if (loading == 1) {
            textView.setBackgroundResource(R.drawable.grey_solid_no_stroke_12_bg);
            textView.setTextColor(Color.parseColor("#377FF6"));
        }
    }
}

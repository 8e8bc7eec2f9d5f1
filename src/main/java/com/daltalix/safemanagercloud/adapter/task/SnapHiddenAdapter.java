/*
 * Binds one hidden-danger record per row: its description and a status tag. Status codes "1" to
 * "4" choose the tag's background drawable, label and text color. Any other or missing status
 * removes the tag from the layout.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.HiddenDangerBean;

public class SnapHiddenAdapter extends BaseQuickAdapter<HiddenDangerBean, BaseViewHolder> {
    public SnapHiddenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, HiddenDangerBean bean) {
        //隐患描述
        holder.setText(R.id.tv_hidden_desc, CommonUtils.avoidNullStringDefault(bean.getDescription(), "--"));


        String hiddenStatus = CommonUtils.avoidNullString(bean.getStatus());
        TextView tvHiddenDangerName = holder.getView(R.id.tv_hidden_danger_name);
        // The tag is made visible on every bind and hidden for an unknown status.
        tvHiddenDangerName.setVisibility(View.VISIBLE);
        //隐患状态
        if (hiddenStatus.equals("1")) {
            // Each known status sets background, label and color together, so a recycled row keeps
            // nothing from its previous status.
            tvHiddenDangerName.setBackgroundResource(R.drawable.bg_yellow_stroke_empty_solid);
            tvHiddenDangerName.setText("待整改");
            tvHiddenDangerName.setTextColor(Color.parseColor("#F6AA37"));
        } else if (hiddenStatus.equals("2")) {
            tvHiddenDangerName.setBackgroundResource(R.drawable.bg_blue_stroke_empty_solid);
            tvHiddenDangerName.setText("待验收");
            tvHiddenDangerName.setTextColor(Color.parseColor("#377FF6"));
        } else if (hiddenStatus.equals("3")) {
            tvHiddenDangerName.setBackgroundResource(R.drawable.bg_green_stroke_empty_solid);
            tvHiddenDangerName.setText("已治理");
            tvHiddenDangerName.setTextColor(Color.parseColor("#4EDC87"));
        } else if (hiddenStatus.equals("4")) {
            tvHiddenDangerName.setBackgroundResource(R.drawable.bg_grey_stroke_empty_solid);
            tvHiddenDangerName.setText("已终止");
            tvHiddenDangerName.setTextColor(Color.parseColor("#73000000"));
        } else {
            // GONE rather than INVISIBLE, so the tag takes no space for statuses outside "1" to
            // "4".
            tvHiddenDangerName.setVisibility(View.GONE);
        }
    }
}

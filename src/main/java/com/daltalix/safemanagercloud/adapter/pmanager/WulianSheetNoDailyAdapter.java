/*
 * Renders one work order count tile per row. The showType code picks the icon and caption, and the
 * count goes beside them. Codes "0" to "3" label the created alarm, fault, offline and repair
 * orders, and "4" to "7" label the handled orders of the same kinds, reusing the same four icons
 * in the same order.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.WeekLyMapCount;

public class WulianSheetNoDailyAdapter extends BaseQuickAdapter<WeekLyMapCount, BaseViewHolder>{

    public WulianSheetNoDailyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekLyMapCount entity) {
        // showType must not be null, because equals is called on it directly below.
        String showType = entity.getShowType();

        TextView tvHiddenName  = helper.getView(R.id.tv_hidden_name);
        ImageView ivHiddenIcon  = helper.getView(R.id.iv_hidden_icon);
        TextView tvHiddenCount  = helper.getView(R.id.tv_hidden_count);
        RelativeLayout rlBg = helper.getView(R.id.rl_bg);


        // A code outside "0" to "7" sets neither icon nor caption, so the view keeps whatever it
        // showed before.
        if (showType.equals("0")){
            ivHiddenIcon.setImageResource(R.mipmap.report_small_icon);
            tvHiddenName.setText("报警工单生成");
        }else if (showType.equals("1")){
            ivHiddenIcon.setImageResource(R.mipmap.doc_fault_sheet_icon);
            tvHiddenName.setText("故障工单生成");
        }else if (showType.equals("2")){
            ivHiddenIcon.setImageResource(R.mipmap.outline_small_icon);
            tvHiddenName.setText("离线工单生成");
        }else if (showType.equals("3")){
            ivHiddenIcon.setImageResource(R.mipmap.doc_maintain_sheet_icon);
            tvHiddenName.setText("维修工单生成");
        }else if (showType.equals("4")){
            ivHiddenIcon.setImageResource(R.mipmap.report_small_icon);
            tvHiddenName.setText("报警工单处理");
        }else if (showType.equals("5")){
            ivHiddenIcon.setImageResource(R.mipmap.doc_fault_sheet_icon);
            tvHiddenName.setText("故障工单处理");
        }else if (showType.equals("6")){
            ivHiddenIcon.setImageResource(R.mipmap.outline_small_icon);
            tvHiddenName.setText("离线工单处理");
        }else if (showType.equals("7")){
            ivHiddenIcon.setImageResource(R.mipmap.doc_maintain_sheet_icon);
            tvHiddenName.setText("维修工单处理");
        }
        // A missing count is shown as "0" rather than "--", unlike the other adapters.
        tvHiddenCount.setText(CommonUtils.avoidNullStringDefault(entity.getCount(),"0"));


    }


}

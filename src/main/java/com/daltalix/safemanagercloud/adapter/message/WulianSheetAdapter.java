/*
 * Binds one daily count tile for handled IoT work orders: showType picks the icon and the title,
 * and the count goes into tv_hidden_count on every bind.
 */
package com.daltalix.safemanagercloud.adapter.message;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.DailyMapCount;

/**
 * Daily report tile for handled (consumed) IoT work orders. showType 0 alarm, 1 fault, 2 offline, 3 repair.
 */
public class WulianSheetAdapter extends BaseQuickAdapter<DailyMapCount, BaseViewHolder> {

    public WulianSheetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyMapCount entity) {
        // showType is compared as a string against "0" to "3", with one branch per type.
        String showType = CommonUtils.avoidNullString(entity.getShowType());
        TextView tvHiddenName = helper.getView(R.id.tv_hidden_name);
        ImageView ivHiddenIcon = helper.getView(R.id.iv_hidden_icon);
        TextView tvHiddenCount = helper.getView(R.id.tv_hidden_count);
        // A showType outside 0 to 3 sets neither the icon nor the title, so those views keep
        // whatever they already show; only the count is set in every case.
        if (showType.equals("0")) {
            ivHiddenIcon.setImageResource(R.mipmap.report_small_icon);
            tvHiddenName.setText("报警工单处理");
        } else if (showType.equals("1")) {
            ivHiddenIcon.setImageResource(R.mipmap.doc_fault_sheet_icon);
            tvHiddenName.setText("故障工单处理");
        } else if (showType.equals("2")) {
            ivHiddenIcon.setImageResource(R.mipmap.outline_small_icon);
            tvHiddenName.setText("离线工单处理");
        } else if (showType.equals("3")) {
            ivHiddenIcon.setImageResource(R.mipmap.doc_maintain_sheet_icon);
            tvHiddenName.setText("维修工单处理");
        }
        // Uses avoidNullStringDefault with "0" as the fallback for the count.
        tvHiddenCount.setText(CommonUtils.avoidNullStringDefault(entity.getCount(), "0"));
    }
}

/*
 * Binds one monitor type per row with its name, icon, and counts of warnings, faults and offline
 * devices. Each count gets a highlight color only when it is above zero. The flag set through
 * setShowUpTotal chooses between a block showing the total and the enterprise count and a block
 * showing the total alone. The flag is false until set and is read on every bind.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.MonitorTypeDto;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

public class MonitorMainAdapter extends BaseQuickAdapter<MonitorTypeDto, BaseViewHolder> {
    private boolean showUpTotal; // 显示入网 设备数 企业数

    public MonitorMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorTypeDto item) {
        helper.setText(R.id.tv_monitor_type_name, CommonUtils.avoidNullStringDefault(item.getMonitorTypeName(), "--"));
        // Each branch shows one block and hides the other, so a recycled row never shows both.
        if (showUpTotal) {
            helper.setGone(R.id.ll_content, false);
            helper.setGone(R.id.ll_up_total_count, true);
            // Counts are turned into strings because a bare int passed to setText would be read as
            // a string resource id.
            helper.setText(R.id.tv_caiji_equip_ment, item.getTotal() + "");
            helper.setText(R.id.tv_company_name, item.getEnterpriseCount() + "");
        } else {
            helper.setGone(R.id.ll_content, true);
            helper.setGone(R.id.ll_up_total_count, false);
            helper.setText(R.id.tv_monitor_equip_count, item.getTotal() + "");
        }
        ImageView ivMonitorType = helper.getView(R.id.iv_monitor_type);
        final RequestOptions failureRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
        Glide
                .with(mContext)
                .asBitmap()
                .load(CommonUtils.avoidNullString(item.getMonitorTypeIcon()))//直接传递图片的地址
                .apply(failureRequestOptions)
                .into(ivMonitorType);
        TextView tvWarn = helper.getView(R.id.tv_warning);
        tvWarn.setText(item.getWarningCount() + "");
        // A count above zero gets its highlight color. Zero or less gets the neutral color, which
        // is set explicitly because the view may still carry the highlight from an earlier row.
        if (item.getWarningCount() > 0) {
            tvWarn.setTextColor(Color.parseColor("#F63737"));
        } else {
            tvWarn.setTextColor(Color.parseColor("#D9000000"));
        }

        // The same rule applies to faults and offline devices, each with its own highlight color.
        TextView tvFault = helper.getView(R.id.tv_fault);
        tvFault.setText(item.getFaultCount() + "");
        if (item.getFaultCount() > 0) {
            tvFault.setTextColor(Color.parseColor("#F6AA37"));
        } else {
            tvFault.setTextColor(Color.parseColor("#D9000000"));
        }

        TextView tvOutLine = helper.getView(R.id.tv_outline);
        tvOutLine.setText(item.getOfflineCount() + "");
        if (item.getOfflineCount() > 0) {
            tvOutLine.setTextColor(Color.parseColor("#6BB3FB"));
        } else {
            tvOutLine.setTextColor(Color.parseColor("#D9000000"));
        }
    }

    public void setShowUpTotal(boolean showUpTotal) {
        this.showUpTotal = showUpTotal;
    }
}

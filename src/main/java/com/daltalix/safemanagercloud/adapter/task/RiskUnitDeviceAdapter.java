/*
 * Binds one monitoring device per row: an icon loaded with Glide, the equipment code, warning and
 * fault markers, the location, and an online-state label with a matching colored dot. Missing text
 * fields fall back to "--". Status strings are compared exactly against "warning", "fault",
 * "online" and "offline".
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RiskUnitDeviceDto;

public class RiskUnitDeviceAdapter extends BaseQuickAdapter<RiskUnitDeviceDto.DataBean.ListBean, BaseViewHolder> {
    public RiskUnitDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RiskUnitDeviceDto.DataBean.ListBean bean) {
        ImageView imageView = holder.getView(R.id.iv_monitor_type);
        //图片加载
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);

        // Glide is tied to the adapter's context, and loading into the same ImageView replaces any
        // request a recycled row started earlier.
        Glide.with(mContext).asBitmap()
                .load(CommonUtils.avoidNullString(bean.getMonitorTypeIcon()))
                .apply(options)
                .into(imageView);

        //监测名称
        holder.setText(R.id.tv_monitor_name, CommonUtils.avoidNullStringDefault(bean.getEquipmentCode(), "--"));

        //报警状态
        String warningStatusReturn = CommonUtils.avoidNullStringDefault(bean.getWarningStatus(), "--");

        // The marker shows only for the exact string; a missing status becomes "--" and hides it.
        if (warningStatusReturn.equals("warning")) {
            holder.setGone(R.id.iv_warning, true);
        } else {
            holder.setGone(R.id.iv_warning, false);
        }

        //故障状态
        String faultStatusReturn = CommonUtils.avoidNullStringDefault(bean.getFaultStatus(), "--");
        if (faultStatusReturn.equals("fault")) {
            holder.setGone(R.id.iv_fault, true);
        } else {
            holder.setGone(R.id.iv_fault, false);
        }
        //位置信息
        holder.setText(R.id.tv_location_detail, CommonUtils.avoidNullStringDefault(bean.getLocationDetailReal(), "--"));

        //设备在线状态
        String onlineStatusReturn = CommonUtils.avoidNullStringDefault(bean.getInternetStatus(), "--");

        TextView tvOnline = holder.getView(R.id.tv_online);
        TextView tvCircleView = holder.getView(R.id.tv_circle_view);

        // mutate() gives this view its own drawable state, so coloring the dot here does not
        // recolor other views that share the same background resource.
        GradientDrawable statusBackground = (GradientDrawable) tvCircleView.getBackground().mutate();

        if (onlineStatusReturn.equals("online")) {
            tvOnline.setText("在线");
            tvOnline.setTextColor(Color.parseColor("#4EDC87"));
            statusBackground.setColor(Color.parseColor("#4EDC87"));
        } else if (onlineStatusReturn.equals("offline")) {
            tvOnline.setText("离线");
            tvOnline.setTextColor(Color.parseColor("#6BB3FB"));
            statusBackground.setColor(Color.parseColor("#6BB3FB"));
        } else {
            tvOnline.setText("未知");
            tvOnline.setTextColor(Color.parseColor("#73000000"));
            statusBackground.setColor(Color.parseColor("#73000000"));
        }
    }
}

/*
 * Binds one monitored device per row. Each row shows a type icon loaded by Glide, the equipment
 * code, warning and fault markers, a location line, and an online state shown both as text and as
 * the color of a small circle. The location line shows the enterprise name or the detailed
 * location, depending on the flag set through setShowEnterprise, which is false until set. All
 * status checks compare exact strings, so unknown values hide the markers and show the unknown
 * online state.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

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
import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;

/**
 * 设备列表
 */
public class MonitorEquipmnetListAdapter extends BaseQuickAdapter<CollectDeviceDto.DataBean.ListBean, BaseViewHolder> {
    /**
     * False by default, which shows the detailed location. It is read on every bind, so a change
     * appears once rows are rebound.
     */
    private boolean showEnterprise;

    public MonitorEquipmnetListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectDeviceDto.DataBean.ListBean item) {
        ImageView ivMonitorType = holder.getView(R.id.iv_monitor_type);
        String monitorTypeIcon = CommonUtils.avoidNullString(item.getMonitorTypeIcon());
        // The placeholder shows while loading and also when loading fails. DATA disk caching
        // stores the fetched source data rather than the resized result.
        final RequestOptions failureRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);
        // Loading into the ImageView through Glide also cancels any load still pending on it from
        // a previous row.
        Glide
                .with(mContext)
                .asBitmap()
                .load(CommonUtils.avoidNullString(monitorTypeIcon))//直接传递图片的地址
                .apply(failureRequestOptions)
                .into(ivMonitorType);
        holder.setText(R.id.tv_monitor_name, CommonUtils.avoidNullStringDefault(item.getEquipmentCode(), "--"));
        String warningStatus = CommonUtils.avoidNullStringDefault(item.getWarningStatus(), "--");
        // Only the exact value warning shows the marker. A missing status becomes -- and hides it.
        if (warningStatus.equals("warning")) {
            //告警
            holder.setGone(R.id.iv_warning, true);
        } else {
            holder.setGone(R.id.iv_warning, false);
        }
        String faultStatus = CommonUtils.avoidNullStringDefault(item.getFaultStatus(), "--"); //warning 告警 fault 故障
        // Only the exact value fault shows the fault marker.
        if (faultStatus.equals("fault")) {
            holder.setGone(R.id.iv_fault, true);
        } else {
            holder.setGone(R.id.iv_fault, false);
        }
        //单位名称和区域
        if (showEnterprise) {
            holder.setText(R.id.tv_location_detail, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));
        } else {
            holder.setText(R.id.tv_location_detail, CommonUtils.avoidNullStringDefault(item.getLocationDetailReal(), "--"));
        }
        //在线 离线 未知
        String internetStatus = CommonUtils.avoidNullStringDefault(item.getInternetStatus(), "--");
        TextView tvOnline = holder.getView(R.id.tv_online);
        TextView tvCircle = holder.getView(R.id.tv_circle_view);
        // mutate() gives this view its own copy of the background, so recoloring it does not
        // change the circle in other rows that share the same drawable state. The cast requires
        // the background to be a GradientDrawable, such as a shape.
        GradientDrawable drawable = (GradientDrawable) tvCircle.getBackground().mutate();
        // online and offline each set a text and one color, used for both the text and the circle.
        // Any other value, including a missing one, shows the unknown state with a third color.
        if (internetStatus.equals("online")) {
            tvOnline.setText("在线");
            tvOnline.setTextColor(Color.parseColor("#4EDC87"));
            drawable.setColor(Color.parseColor("#4EDC87"));
        } else if (internetStatus.equals("offline")) {
            tvOnline.setText("离线");
            tvOnline.setTextColor(Color.parseColor("#6BB3FB"));
            drawable.setColor(Color.parseColor("#6BB3FB"));
        } else {
            tvOnline.setText("未知");
            tvOnline.setTextColor(Color.parseColor("#73000000"));
            drawable.setColor(Color.parseColor("#73000000"));
        }
    }

    /**
     * Rows already shown keep their location line until they are rebound.
     */
    public void setShowEnterprise(boolean showEnterprise) {
        this.showEnterprise = showEnterprise;
    }
}

/*
 * Binds device rows in a batch-handling list that carries a selection toggle. The fire-alarm flag
 * switches every row between two forms. The fire-alarm form shows a fixed system name, a host-name
 * key, a loop–component number and a fixed icon. The general form hides the loop row, shows
 * getSecretKey as the type text and loads the icon from a logo URL with Glide. Both forms show the
 * location and a selection image whose taps reach the host as child clicks.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;

/**
 * @projectName: SafeManagerCloud
 */
public class BatchDealAdapter extends BaseQuickAdapter<WorkHostFireDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * Adapter-wide and read on each bind. Set it through setFireAlarmMode before the rows bind.
     */
    private boolean fireAlarmMode;

    public BatchDealAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkHostFireDto.DataBean.ListBean item) {
        ImageView mIvIcon = helper.getView(R.id.iv_status_icon);
        if (fireAlarmMode) {
            helper.setGone(R.id.ll_huilu, true);
            helper.setText(R.id.tv_caiji_equip, CommonUtils.avoidNullStringDefault(item.getDeviceName(), "--"));
            helper.setText(R.id.tv_type_name, "火灾自动报警系统");
            //主机名字
            helper.setText(R.id.tv_caiji_equip_key, "消防主机名称：");
            // Joins the loop and component numbers with " - ", e.g. loop "2" and component "15"
            // give "2 - 15".
            helper.setText(R.id.tv_huilu_no, CommonUtils.avoidNullString(item.getLoopNo()) + " - " + CommonUtils.avoidNullString(item.getComponentNo()));
            mIvIcon.setImageResource(R.mipmap.fire_auto_item_icon);
        } else {
            helper.setGone(R.id.ll_huilu, false);
            helper.setText(R.id.tv_caiji_equip_key, "采集设备名称：");
            helper.setText(R.id.tv_type_name, CommonUtils.avoidNullStringDefault(item.getSecretKey(), "--"));
            helper.setText(R.id.tv_caiji_equip, CommonUtils.avoidNullStringDefault(item.getDeviceName(), "--"));

            // The placeholder shows while the image loads and stays on error.
            // DiskCacheStrategy.DATA caches the downloaded source data on disk, and the memory
            // cache stays enabled.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.common_img_placeholder)
                    .error(R.mipmap.common_img_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);

            Glide.with(mContext)
                    .asBitmap()
                    .load(item.getMonitorTypeLogoUrl())
                    .apply(requestOptions)
                    .into(mIvIcon);
        }

        helper.setText(R.id.tv_area_location, CommonUtils.avoidNullStringDefault(item.getLocationDetailReal(), "--"));
        // The image only mirrors isSelected. The child click on iv_status lets the host toggle the
        // item and rebind the row.
        helper.setImageResource(R.id.iv_status, item.isSelected() ? R.mipmap.choose_select_blue : R.mipmap.choose_no_selected);
        helper.addOnClickListener(R.id.iv_status);
    }


    public void setFireAlarmMode(boolean fireAlarmMode) {
        this.fireAlarmMode = fireAlarmMode;
    }
}

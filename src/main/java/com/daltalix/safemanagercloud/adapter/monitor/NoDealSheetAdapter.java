/*
 * Binds one unprocessed work order per row: the process type picks the icon and title, and the
 * reason and creation time fill the remaining text.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.NoDealSheetDto;

public class NoDealSheetAdapter extends BaseQuickAdapter<NoDealSheetDto.DataBean, BaseViewHolder> {
    public NoDealSheetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoDealSheetDto.DataBean item) {
        String type = CommonUtils.avoidNullString(item.getProcessType());
        // Only warning, fault and offline are recognized. Any other type sets neither the icon nor
        // the title, so those views keep what they last held.
        if(type.equals("warning")){
            holder.setImageResource(R.id.iv_icon,R.mipmap.report_small_icon);
            holder.setText(R.id.tv_main_title,"报警工单");
        }else if(type.equals("fault")){
            holder.setImageResource(R.id.iv_icon,R.mipmap.fault_small_icon);
            holder.setText(R.id.tv_main_title,"故障工单");
        }else if(type.equals("offline")){
            holder.setText(R.id.tv_main_title,"离线工单");
            holder.setImageResource(R.id.iv_icon,R.mipmap.outline_small_icon);
        }
        holder.setText(R.id.tv_reason,CommonUtils.avoidNullStringDefault(item.getReason(),"--"));
        // The creation date is passed as a value in seconds, with -- as the fallback text.
        holder.setText(R.id.tv_time, CommonUtils.secondToTimeStr(item.getCreateDate(), DateTypeEnum.SECOND,"--"));
    }
}

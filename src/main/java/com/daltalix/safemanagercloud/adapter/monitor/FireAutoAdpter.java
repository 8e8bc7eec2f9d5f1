/*
 * Binds one fire alarm point per row. Each row shows a title that joins device name, circuit
 * number and place number, three descriptive text fields, and six status badges. Each badge is
 * shown only when its flag field equals the string 1. The row's badge container is shown only when
 * at least one badge is.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.FireAutoStatusDto;

public class FireAutoAdpter extends BaseQuickAdapter<FireAutoStatusDto.DataBean.ListBean, BaseViewHolder> {

    public FireAutoAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FireAutoStatusDto.DataBean.ListBean item) {
        // Each missing part becomes --, and the circuit and place labels sit between the parts.
        holder.setText(R.id.tv_host_fire_name, CommonUtils.avoidNullStringDefault(item.getDeviceName(), "--") + "回路号" + CommonUtils.avoidNullStringDefault(item.getCircuitNumber(), "--") + "部位号" +CommonUtils.avoidNullStringDefault(item.getPlaceNumber(), "--") );

        holder.setText(R.id.tv_system_type, CommonUtils.avoidNullStringDefault(item.getSystemTypeName(), "--"));
        holder.setText(R.id.tv_bujian_type, CommonUtils.avoidNullStringDefault(item.getPartTypeName(), "--"));
        holder.setText(R.id.tv_location_area, CommonUtils.avoidNullStringDefault(item.getLocationDetailReal(), "--"));

        String alarmPoint = CommonUtils.avoidNullString(item.getAlarmPoint()); // 报警点
        // Any value other than the exact string 1, including 0 or empty, hides the badge. Setting
        // the visibility either way keeps a recycled row from showing a previous row's badge.
        boolean isWarning = alarmPoint.equals("1");
        holder.setGone(R.id.ll_warning, isWarning);

        String failurePoint = CommonUtils.avoidNullString(item.getFailurePoint()); // 故障点
        boolean isFault = failurePoint.equals("1");
        holder.setGone(R.id.ll_fault, isFault);

        String linkagePoint = CommonUtils.avoidNullString(item.getLinkagePoint()); // 联动点
        boolean isLinkage = linkagePoint.equals("1");
        holder.setGone(R.id.ll_liandong, isLinkage);

        String supervisionPoint = CommonUtils.avoidNullString(item.getSupervisionPoint()); // 监管点
        boolean isMonitor = supervisionPoint.equals("1");
        holder.setGone(R.id.ll_monitor, isMonitor);

        String shieldPoint = CommonUtils.avoidNullString(item.getShieldPoint()); // 屏蔽点
        boolean isShadow = shieldPoint.equals("1");
        holder.setGone(R.id.ll_shadow, isShadow);

        String feedbackPoint = CommonUtils.avoidNullString(item.getFeedbackPoint()); // 反馈点
        boolean isFeedBack = feedbackPoint.equals("1");
        holder.setGone(R.id.ll_feedback, isFeedBack);

        // The container disappears when all six flags are off. For example, alarm 1 with all
        // others 0 shows the area with just the warning badge, while all six at 0 hides the whole
        // area.
        holder.setGone(R.id.ll_all_status, isWarning || isFault || isLinkage || isShadow || isMonitor || isFeedBack);
    }
}

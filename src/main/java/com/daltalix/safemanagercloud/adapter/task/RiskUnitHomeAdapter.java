/*
 * Binds one risk unit per row: name, risk-grade label, area, post address, a warning marker and
 * the device count. The grade "1" to "4" picks one color, applied to both a background view and
 * the grade label. Any other or missing grade gets a grey fallback. The label text comes from the
 * grade description, not from the grade itself.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RiskUnitPageDto;

public class RiskUnitHomeAdapter extends BaseQuickAdapter<RiskUnitPageDto.DataBean.ListBean, BaseViewHolder> {
    public RiskUnitHomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RiskUnitPageDto.DataBean.ListBean bean) {
        holder.setText(R.id.tv_unit_name, CommonUtils.avoidNullStringDefault(bean.getUnitName(), "--"));

        //报警状态
        String riskWarningStatus = CommonUtils.avoidNullStringDefault(bean.getWarningStatus(), "--");

        //风险等级
        String riskGrade = CommonUtils.avoidNullStringDefault(bean.getRiskGrade(), "--");
        View viewBg = holder.getView(R.id.view_bg);

        TextView tvRiskLevel = holder.getView(R.id.tv_risk_level);
        tvRiskLevel.setText(CommonUtils.avoidNullStringDefault(bean.getRiskGradeDesc(), "--"));
        // Grade and description are read from separate fields, so the color follows the grade
        // while the text is whatever description the record carries.
        if (riskGrade.equals("1")) {
            viewBg.setBackgroundColor(Color.parseColor("#F63737"));
            tvRiskLevel.setTextColor(Color.parseColor("#F63737"));
        } else if (riskGrade.equals("2")) {
            viewBg.setBackgroundColor(Color.parseColor("#F6AA37"));
            tvRiskLevel.setTextColor(Color.parseColor("#F6AA37"));
        } else if (riskGrade.equals("3")) {
            viewBg.setBackgroundColor(Color.parseColor("#FFEE00"));
            tvRiskLevel.setTextColor(Color.parseColor("#FFEE00"));
        } else if (riskGrade.equals("4")) {
            viewBg.setBackgroundColor(Color.parseColor("#0056D8"));
            tvRiskLevel.setTextColor(Color.parseColor("#0056D8"));
        } else {
            viewBg.setBackgroundColor(Color.parseColor("#888888"));
            tvRiskLevel.setTextColor(Color.parseColor("#888888"));
        }


        //风险等级区域
        holder.setText(R.id.tv_risk_area_name, CommonUtils.avoidNullStringDefault(bean.getAreaName(), "--"));

        //岗位地址
        holder.setText(R.id.tv_post_address, CommonUtils.avoidNullStringDefault(bean.getLocation(), "--"));

        // Only the exact "warning" status shows the marker; false removes it from layout.
        if ("warning".equals(riskWarningStatus)) {
            holder.setGone(R.id.iv_warn_status, true);
        } else {
            holder.setGone(R.id.iv_warn_status, false);
        }

        //设备使用数量
        holder.setText(R.id.tv_have_used_device_count, bean.getDeviceCount() + "");
    }
}

/*
 * Binds check-plan rows for two kinds of list. List type "2" adds an enterprise-name row. Each row
 * shows the plan name, examine type, responsible unit, task-generation method, task duration and a
 * scan or no-scan label. A status badge is coloured by the status code, and a label and value pair
 * is chosen by the examine type. setListType must be called before the first bind.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckPlanDocDto;

/**
 * @projectName: SafeManagerCloud
 */
public class CheckPlanMainDocDtoAdapter extends BaseQuickAdapter<CheckPlanDocDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * Null until setListType is called. convert calls listType.equals, so binding before that
     * throws NullPointerException.
     */
    private String listType;

    public CheckPlanMainDocDtoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPlanDocDto.DataBean.ListBean item) {
        // Any value other than "2" hides the company row.
        if (listType.equals("2")) { //2 企业工作计划
            helper.setGone(R.id.ll_company, true);
            helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--")); //企业名称
        } else {
            helper.setGone(R.id.ll_company, false);
        }

        helper.setText(R.id.tv_plan_name, CommonUtils.avoidNullStringDefault(item.getPlanName(), "--")); // 检查计划名称
        helper.setText(R.id.tv_rank_type, CommonUtils.avoidNullStringDefault(item.getHiddenDangerExamineTypeDesc(), "--")); // 排查类型
        helper.setText(R.id.tv_jiancha_zeren, CommonUtils.avoidNullStringDefault(item.getCheckResponsiblePartyName(), "--")); // 检查责任单位
        helper.setText(R.id.tv_task_start, CommonUtils.avoidNullStringDefault(item.getTaskGenerationMethodStr(), "--")); // 任务生成方式
        helper.setText(R.id.tv_task_time, CommonUtils.avoidNullStringDefault(item.getTaskDurationStr(), "--"));
        // Only the flag "1" shows 扫码. Null and any other value show 不扫码.
        helper.setText(R.id.tv_is_scan, "1".equals(CommonUtils.avoidNullString(item.getScanCodeFlag())) ? "扫码" : "不扫码"); // 扫码


        String  status= CommonUtils.avoidNullString(item.getStatus());
        TextView tvStatus = helper.getView(R.id.tv_status_name);
        tvStatus.setText(CommonUtils.avoidNullString(item.getStatusDesc()));

        // "enable" gives a green badge and "disable" a yellow one. Any other status hides the
        // badge, though its text has already been set.
        if (status.equals("enable")){
            tvStatus.setTextColor(Color.parseColor("#4EDC87"));
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.common_green_5_corner_1_stroke_bg);
        }else if (status.equals("disable")){
            tvStatus.setTextColor(Color.parseColor("#F6AA37"));
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(R.drawable.common_yellow_5_corner_1_stroke_bg);
        }else {
            tvStatus.setVisibility(View.GONE);
        }

        String mType = CommonUtils.avoidNullString(item.getHiddenDangerExamineType());
        // Same four-way mapping as the selectable task list. For any other type, neither view is
        // written by this method.
        if (mType.equals("hierarchicalControl")) {
            //分级管控任务
            helper.setText(R.id.tv_risk_unit_key, "风险单元：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getUnitName(), "--"));
        } else if (mType.equals("dailyInspection")) {
            helper.setText(R.id.tv_risk_unit_key, "巡查类型：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getInspectionTypeDesc(), "--"));
        } else if (mType.equals("specialInspection")) {
            // 专项检查任务
            helper.setText(R.id.tv_risk_unit_key, "专项检查名称：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        } else if (mType.equals("comprehensiveInspection")) {
            // 综合性检查任务
            helper.setText(R.id.tv_risk_unit_key, "综合性检查名称：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        }
    }

    /**
     * Use "2" for enterprise work plans; any other value hides the company row.
     */
    public void setListType(String type) {
        this.listType = type;
    }
}

/*
 * Binds one enterprise row with four plan counts: enabled and disabled regulatory check plans, and
 * enabled and disabled enterprise check plans.
 */
package com.daltalix.safemanagercloud.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;

/**
 * @projectName: SafeManagerCloud
 */
public class CheckPlanCompanyAdapter extends BaseQuickAdapter<CheckCompanyListDto.DataBean.ListBean, BaseViewHolder> {

    public CheckPlanCompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckCompanyListDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));
        // Concatenation turns each count into a String, so setText shows it as text rather than
        // treating a number as a string-resource id.
        helper.setText(R.id.tv_up_check_plan_count, "" + item.getEnableRegulatoryCheckCount());
        helper.setText(R.id.tv_up_stop_plan_count, "" + item.getDisableRegulatoryCheckCount());

        helper.setText(R.id.tv_down_check_plan_count, "" + item.getEnableEnterpriseCheckCount());
        helper.setText(R.id.tv_down_stop_count, "" + item.getDisableEnterpriseCheckCount());
    }
}

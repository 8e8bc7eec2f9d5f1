/*
 * Binds one cost plan per row: name, enforcement period, formulation date, planned and actual
 * spending, and a spending-balance status with a coloured dot. The status code picks the dot image
 * and text colour. Each branch sets both the dot visibility and the text colour, so a recycled row
 * never keeps the previous row's status look.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CostPlanDto;

public class SafeAccountAdapter extends BaseQuickAdapter<CostPlanDto.DataBean.ListBean, BaseViewHolder> {

    public SafeAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostPlanDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_mian_title,CommonUtils.avoidNullStringDefault(item.getPlanName(), "--"));
        // The period joins the start and end dates at day precision with "至"; either side becomes
        // "--" on its own, so an unset end date gives "start至--".
        helper.setText(R.id.tv_shishi_during, CommonUtils.secondToTimeStr(item.getEnforceStartTime(), DateTypeEnum.DAY, "--") + "至" + CommonUtils.secondToTimeStr(item.getEnforceEndTime(), DateTypeEnum.DAY, "--"));
        helper.setText(R.id.tv_zhiding_date, CommonUtils.secondToTimeStr(item.getFormulateTime(), DateTypeEnum.DAY, "--"));

        // Both amounts pass through removeTrailingZeros before the "元" unit is added.
        String planMoney = CommonUtils.removeTrailingZeros(item.getPlanExpenditure());
        String actualMoney = CommonUtils.removeTrailingZeros(item.getSpendDetailSum());

        helper.setText(R.id.tv_plan_money, planMoney + "元");
        helper.setText(R.id.tv_actual_money, actualMoney + "元");
        // 按支出平衡状态设置圆点图标和文字颜色
        String spendBalanceState = CommonUtils.avoidNullString(item.getSpendBalanceState());
        ImageView ivCircle = helper.getView(R.id.iv_circle);
        helper.setText(R.id.tv_zhichu_status, CommonUtils.avoidNullStringDefault(item.getSpendBalanceStateName(), "--"));
        // Codes "1", "2" and "3" each pick their own dot image and text colour.
        if (spendBalanceState.equals("1")) {
            ivCircle.setVisibility(View.VISIBLE);
            ivCircle.setImageResource(R.mipmap.iv_yellow_circle);
            helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F6AA37"));
        } else if (spendBalanceState.equals("2")) {
            ivCircle.setVisibility(View.VISIBLE);
            ivCircle.setImageResource(R.mipmap.iv_blue_circle);
            helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#377FF6"));
        } else if (spendBalanceState.equals("3")) {
            ivCircle.setVisibility(View.VISIBLE);
            ivCircle.setImageResource(R.mipmap.iv_red_circle);
            helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#F63737"));
        } else {
            // An unknown or empty state makes the dot INVISIBLE, not GONE, so it still takes its
            // space and the status text stays aligned with other rows; the text falls back to the
            // default colour.
            ivCircle.setVisibility(View.INVISIBLE);
            helper.setTextColor(R.id.tv_zhichu_status, Color.parseColor("#D9000000"));
        }
    }
}

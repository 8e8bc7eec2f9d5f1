/*
 * Draws a company card: the enterprise name, then a statistics block whose labels, strip colors
 * and counter getters are chosen by selectType, with one or two count rows and, for some types,
 * ll_chaoqi_qi and ll_dao_qi badge rows. setSelectType must be called before the first bind, since
 * convert calls equals on selectType. Each handled branch shows or hides all four badge rows and
 * the second row itself, so recycled cards carry nothing over, while a value outside "0" to "5"
 * leaves the card as it was last bound.
 */
package com.daltalix.common.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.entitle.CompanySelectDto;

/**
 * @desc：单位选择
 */
public class CompanySelectAdapter extends BaseQuickAdapter<CompanySelectDto, BaseViewHolder> {

    /**
     * Selects the statistics layout; "0" to "5" are handled.
     */
    private String selectType;
    /**
     * Read only when selectType is "1": "1" gives one task row, any other value gives separate
     * regulatory and enterprise rows.
     */
    private String showType;

    public CompanySelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Sets both modes at once; nothing is redrawn here, so call it before setting data or notify
     * afterwards.
     */
    public void setSelectType(String selectType, String showType) {
        this.selectType = selectType;
        this.showType = showType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanySelectDto item) {
        helper.setText(R.id.tv_company_name, item.getEnterpriseName());
        LinearLayout ll_second = helper.getView(R.id.ll_second);
        View view_color = helper.getView(R.id.view_color);
        View view_color_hidden = helper.getView(R.id.view_hidden_color);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_hidden_color = helper.getView(R.id.tv_hidden_color);
        TextView tv_count = helper.getView(R.id.tv_count);
        TextView tv_hidden_count = helper.getView(R.id.tv_hidden_count);
        // Both count labels need GradientDrawable backgrounds or these casts throw; each branch
        // fills them with the strip's RGB plus an alpha byte in front.
        GradientDrawable drawableLeftBottom = (GradientDrawable) tv_hidden_count.getBackground();
        GradientDrawable drawableLeftTop = (GradientDrawable) tv_count.getBackground();
        //如果是不定期检查计划
        if (selectType.equals("0")) {
            // One-row layout: all four badges and the second row are removed, and only the first
            // count is shown.
            helper.setGone(R.id.ll_chaoqi_qi, false);
            helper.setGone(R.id.ll_dao_qi, false);
            helper.setGone(R.id.ll_chaoqi_qi_two, false);
            helper.setGone(R.id.ll_dao_qi_two, false);
            //根据颜色和状态显示哪个类型
            view_color.setBackgroundColor(Color.parseColor("#F6AA37"));
            drawableLeftTop.setColor(Color.parseColor("#8fF6AA37"));
            ll_second.setVisibility(View.GONE);
            tv_content.setText("不定期检查计划");
            // Concatenating with "" turns the count into text for setText.
            tv_count.setText(item.getIrregularCheckPlanNumber() + "");
        } else if (selectType.equals("1")) {//如果是单位巡查任务
            helper.setGone(R.id.ll_chaoqi_qi, false);
            helper.setGone(R.id.ll_chaoqi_qi_two, false);
            // With showType "1" only the ll_dao_qi badge is shown, holding
            // getLessThanOneDayExpireTaskNumber.
            if ("1".equals(showType)) {//如果是单位巡查任务，则只有到期
                helper.setGone(R.id.ll_dao_qi, true);
                helper.setGone(R.id.ll_dao_qi_two, false);
                view_color.setBackgroundColor(Color.parseColor("#377FF6"));
                drawableLeftTop.setColor(Color.parseColor("#8f377FF6"));
                ll_second.setVisibility(View.GONE);
                tv_content.setText("待检查任务");
                tv_count.setText(item.getToBeCheckedTaskNumber() + "");
                helper.setText(R.id.tv_dao_qi_count, item.getLessThanOneDayExpireTaskNumber() + "");
            } else {
                helper.setGone(R.id.ll_dao_qi, true);
                helper.setGone(R.id.ll_dao_qi_two, true);
                view_color.setBackgroundColor(Color.parseColor("#377FF6"));
                view_color_hidden.setBackgroundColor(Color.parseColor("#377FF6"));
                drawableLeftTop.setColor(Color.parseColor("#8f377FF6"));
                drawableLeftBottom.setColor(Color.parseColor("#8f377FF6"));
                ll_second.setVisibility(View.VISIBLE);
                tv_content.setText("监管待检查任务");
                tv_hidden_color.setText("单位待检查任务");
                tv_count.setText(item.getRegulatoryToBeCheckedTaskNumber() + "");
                tv_hidden_count.setText(item.getEnterpriseToBeCheckedTaskNumber() + "");
                helper.setText(R.id.tv_dao_qi_count, item.getRegulatoryLessThanOneDayExpireTaskNumber() + "");
                helper.setText(R.id.tv_dao_qi_two_count, item.getEnterpriseLessThanOneDayExpireTaskNumber() + "");
            }
        } else if (selectType.equals("2")) {//如果是隐患巡查任务
            helper.setGone(R.id.ll_chaoqi_qi, true);
            helper.setGone(R.id.ll_dao_qi, true);
            helper.setGone(R.id.ll_chaoqi_qi_two, true);
            helper.setGone(R.id.ll_dao_qi_two, true);
            view_color.setBackgroundColor(Color.parseColor("#F6AA37"));
            view_color_hidden.setBackgroundColor(Color.parseColor("#F6AA37"));
            drawableLeftTop.setColor(Color.parseColor("#8fF6AA37"));
            drawableLeftBottom.setColor(Color.parseColor("#8fF6AA37"));
            ll_second.setVisibility(View.VISIBLE);
            tv_content.setText("待整改隐患");
            tv_hidden_color.setText("待验收隐患");
            tv_count.setText(item.getToBeRectifiedNumber() + "");
            tv_hidden_count.setText(item.getToBeAcceptedNumber() + "");
            helper.setText(R.id.tv_chaoqi_qi_count, item.getToBeRectifiedExpireNumber() + "");
            helper.setText(R.id.tv_dao_qi_count, item.getToBeRectifiedLessThanOneDayExpireNumber() + "");
            helper.setText(R.id.tv_chaoqi_qi_two_count, item.getToBeAcceptedExpireNumber() + "");
            helper.setText(R.id.tv_dao_qi_two_count, item.getToBeAcceptedLessThanOneDayExpireNumber() + "");
        } else if (selectType.equals("3")) {//如果是非现场条件检查 --代办工单
            helper.setGone(R.id.ll_chaoqi_qi, false);
            helper.setGone(R.id.ll_dao_qi, false);
            helper.setGone(R.id.ll_chaoqi_qi_two, false);
            helper.setGone(R.id.ll_dao_qi_two, false);
            view_color.setBackgroundColor(Color.parseColor("#9558FF"));
            drawableLeftTop.setColor(Color.parseColor("#8f9558FF"));
            ll_second.setVisibility(View.GONE);
            tv_content.setText("待处理工单");
            tv_count.setText( item.getProcessCount() + "");
        } else if (selectType.equals("4")) {//如果是非现场条件检查 --二维码卡片个数
            helper.setGone(R.id.ll_chaoqi_qi, false);
            helper.setGone(R.id.ll_dao_qi, false);
            helper.setGone(R.id.ll_chaoqi_qi_two, false);
            helper.setGone(R.id.ll_dao_qi_two, false);
            view_color.setBackgroundColor(Color.parseColor("#377FF6"));
            drawableLeftTop.setColor(Color.parseColor("#8f377FF6"));
            ll_second.setVisibility(View.GONE);
            tv_content.setText("检查卡数量");
            tv_count.setText(item.getQrCodeCardNumber() + "");
        } else if (selectType.equals("5")) {//如果是监测预警
            helper.setGone(R.id.ll_chaoqi_qi, false);
            helper.setGone(R.id.ll_dao_qi, false);
            helper.setGone(R.id.ll_chaoqi_qi_two, false);
            helper.setGone(R.id.ll_dao_qi_two, false);
            view_color.setBackgroundColor(Color.parseColor("#F53131"));
            view_color_hidden.setBackgroundColor(Color.parseColor("#377FF6"));
            drawableLeftTop.setColor(Color.parseColor("#8fF53131"));
            drawableLeftBottom.setColor(Color.parseColor("#8f377FF6"));
            ll_second.setVisibility(View.VISIBLE);
            tv_content.setText("报警的风险单元");
            tv_hidden_color.setText("物联网监测的风险单元");
            tv_count.setText(item.getWarningRiskUnitCount() + "");
            tv_hidden_count.setText(item.getTotalRiskUnitCount() + "");
        }
    }
}

/*
 * Binds hidden-danger rows for a ranking list from HiddenRankDto items. It shows the same
 * description, examine-type, task, check-user, countdown and report-date fields as the record
 * list, plus a status icon and an optional company row. The status code picks the icon and whether
 * the person and deadline rows ll_item_4 and ll_item_5 are shown. It also decides whether the
 * countdown tag is visible, though the tag's text is computed for every item. displayMode, set
 * through setDisplayMode, controls the company row and is read on every bind.
 */
package com.daltalix.safemanagercloud.adapter.hidden;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.HiddenRankDto;

import java.util.Arrays;
import java.util.List;

public class HiddenDangerRankAdpter extends BaseQuickAdapter<HiddenRankDto.DataBean.ListBean, BaseViewHolder> {
    /**
     * "2" shows ll_company with the enterprise name, and any other value hides it. It must be set
     * before the first bind, since convert calls equals on it.
     */
    private String displayMode;

    public HiddenDangerRankAdpter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Called by BaseQuickAdapter for every bind of a row holder, including holders reused from
     * other items.
     */
    @Override
    protected void convert(BaseViewHolder helper, HiddenRankDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_hidden_danger, CommonUtils.avoidNullStringDefault(item.getDescription(), "--"));
        helper.setText(R.id.tv_item_value1, CommonUtils.avoidNullStringDefault(item.getHiddenDangerExamineTypeDesc(), "--"));
        if (displayMode.equals("2")) {
            helper.setGone(R.id.ll_company, true);
            // The enterprise name is written only when the row is visible; a hidden row keeps
            // whatever text it had.
            helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(),"--"));
        } else {
            helper.setGone(R.id.ll_company, false);
        }

        // The second row is chosen exactly as in the record list: four known type codes, each with
        // its own label and value source.
        String hiddenType = CommonUtils.avoidNullString(item.getHiddenDangerExamineType());

        if (hiddenType.equals("hierarchicalControl")) {//分级管控
            helper.setText(R.id.tv_item_key2, "风险单元：");
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getUnitName(), "--"));
        } else if (hiddenType.equals("dailyInspection")) {//日常巡检
            helper.setText(R.id.tv_item_key2, "巡查类型：");
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getInspectionTypeDesc(), "--"));
        } else if (hiddenType.equals("specialInspection")) {//专项检查
            helper.setText(R.id.tv_item_key2, "专项检查名称：");
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        } else if (hiddenType.equals("comprehensiveInspection")) {//综合性检查
            helper.setText(R.id.tv_item_key2, "综合性检查名称：");
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        }

        helper.setText(R.id.tv_item_value3, CommonUtils.avoidNullStringDefault(item.getTaskName(), "--"));
        // Open statuses "1" (to rectify) and "2" (to accept) show and fill both person rows. "3"
        // and "4" hide those rows and only swap the status icon, so their old labels are never
        // visible.
        String status = CommonUtils.avoidNullString(item.getStatus());
        if (status.equals("1")) {//待整改
            helper.setGone(R.id.ll_item_4,true);
            helper.setGone(R.id.ll_item_5,true);
            helper.setImageResource( R.id.iv_status_view,R.mipmap.common_wait_refity_icon);
            helper.setText(R.id.tv_item_key4,"指定整改人：");
            // Each person reads as name(org | post), with "--" as the default for each of the
            // three parts.
            helper.setText(R.id.tv_item_value4, CommonUtils.avoidNullStringDefault(item.getSpecifiedRectifyPersonName(), "--") + "("
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedRectifyPersonOrgName(), "--") + " | "
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedRectifyPersonPostName(), "--") + ")");
            helper.setText(R.id.tv_item_key5, "整改截止日期：");
            // The deadline goes through CommonUtils.secondToTimeStr at DateTypeEnum.DAY precision
            // with "--" as its fallback.
            helper.setText(R.id.tv_item_value5, CommonUtils.secondToTimeStr(item.getRectifyDeadline(),DateTypeEnum.DAY,"--"));
        } else if (status.equals("2")) {//待验收
            helper.setGone(R.id.ll_item_4,true);
            helper.setGone(R.id.ll_item_5,true);
            helper.setText(R.id.tv_item_key4,"指定验收人：");
            helper.setImageResource(R.id.iv_status_view,R.mipmap.common_wait_yanshou_icon);
            helper.setText(R.id.tv_item_value4, CommonUtils.avoidNullStringDefault(item.getSpecifiedAcceptPersonName(), "--") + "("
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedAcceptPersonOrgName(), "--") + " | "
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedAcceptPersonPostName(), "--") + ")");
            helper.setText(R.id.tv_item_key5, "验收截止日期：");
            helper.setText(R.id.tv_item_value5, CommonUtils.secondToTimeStr(item.getAcceptDeadline(),DateTypeEnum.DAY,"--"));
        } else if(status.equals("3")){//已处理
            // The hidden rows are not rewritten, since they are GONE until an open status fills
            // them again.
            helper.setGone(R.id.ll_item_4,false);
            helper.setGone(R.id.ll_item_5,false);
            helper.setImageResource( R.id.iv_status_view,R.mipmap.common_have_deal_with_icon);

        } else if (status.equals("4")){//已终止
            helper.setGone(R.id.ll_item_4,false);
            helper.setGone(R.id.ll_item_5,false);
            helper.setImageResource( R.id.iv_status_view,R.mipmap.common_have_stop_icon);
        }

        //设置检查人员
        String checkNames = CommonUtils.avoidNullString(item.getCheckUserNames());
        if(TextUtils.isEmpty(checkNames)){
            helper.setText(R.id.tv_item_value6, "--");
        }else{
            // Only the first comma-separated name is shown, and "..." marks that more exist: "A,B"
            // shows "A...".
            List<String> strings=Arrays.asList(checkNames.split(","));
            if(strings.size()>1){
                helper.setText(R.id.tv_item_value6, strings.get(0) + "...");
            }else{
                helper.setText(R.id.tv_item_value6, strings.get(0));
            }
        }
        // The countdown belongs to open hidden dangers only ("1" and "2").
        helper.setGone(R.id.tv_is_overtime, status.equals("1") || status.equals("2"));
        // Text and colour are written even when the tag was just hidden, so each holder always
        // carries text that matches its current item.
        Long time = item.getExpirationTime();
        if(time<=0){//负数，超期
            // Overdue days round up: -90,000,000 ms is 1.04 days and shows 2, while 0 ms shows 0
            // days. The 1000.0 divisor keeps the fraction for ceil.
            helper.setText(R.id.tv_is_overtime, "（超期" + (int) Math.ceil(Math.abs(time) / (24 * 60 * 60 * 1000.0)) + "天）");
            helper.setTextColor(R.id.tv_is_overtime, Color.parseColor("#F53131"));
        }else {//未超期
            // Remaining days truncate: 100,000,000 ms shows 1 day in blue. Under a day, 7,200,000
            // ms shows 2 hours in red and 1,800,000 ms gives 0 hours, so "< 1" is shown.
            int days=(int)(time/(24 * 60 * 60 * 1000));
            // hours is the total whole hours left, used only once days has come out as 0.
            int hours= (int) (time/(60 * 60 * 1000));
            if(days>=1){//大于1天，蓝色
                helper.setTextColor(R.id.tv_is_overtime, Color.parseColor("#377FF6"));
                helper.setText(R.id.tv_is_overtime, "（" + days + "天到期）");
            }else{//不到1天，显示小时

                if(hours>=1){//有1小时到
                    helper.setTextColor(R.id.tv_is_overtime, Color.parseColor("#F53131"));
                    helper.setText(R.id.tv_is_overtime, "（" + hours + "小时到期）");

                }else{//不到1小时
                    helper.setText(R.id.tv_is_overtime, "（< 1小时到期）");
                    helper.setTextColor(R.id.tv_is_overtime, Color.parseColor("#F53131"));
                }
            }
        }
        // The report date is formatted at DateTypeEnum.MINUTER precision, with "--" as the
        // fallback.
        helper.setText(R.id.tv_item_value7, CommonUtils.secondToTimeStr(item.getReportDate(),DateTypeEnum.MINUTER,"--"));

    }

    /**
     * Read on every bind, so rows bound after this call use the new mode.
     */
    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }
}

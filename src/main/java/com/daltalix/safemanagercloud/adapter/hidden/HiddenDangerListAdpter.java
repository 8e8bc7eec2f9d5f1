/*
 * Binds each hidden-danger record row from a HiddenDangerInfoDto list item. It shows the
 * description and examine type, then a second row chosen by the examine type, then the task name.
 * It also shows an overdue or countdown tag built from the milliseconds left until expiry, a
 * person and deadline pair chosen by status, the first check user and the report date. The only
 * state is itemFourVisible, set through setItemFourVisible and read on every bind to decide
 * whether the fourth row ll_item_4 is shown.
 */
package com.daltalix.safemanagercloud.adapter.hidden;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.HiddenDangerInfoDto;

import java.util.Arrays;
import java.util.List;

/*
 * 描述：隐患记录adapter
 */
public class HiddenDangerListAdpter extends BaseQuickAdapter<HiddenDangerInfoDto.DataBean.ListBean, BaseViewHolder> {
    //第四项是否显示，true显示，false隐藏
    private boolean itemFourVisible;

    /**
     * The layout id is handed to BaseQuickAdapter, which inflates it for each row, so that layout
     * must contain every view id convert writes to.
     */
    public HiddenDangerListAdpter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * BaseQuickAdapter calls this each time a row holder is bound to an item, including holders
     * reused from other items.
     */
    @Override
    protected void convert(BaseViewHolder helper, HiddenDangerInfoDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_hidden_danger, CommonUtils.avoidNullStringDefault(item.getDescription(), "--"));
        helper.setText(R.id.tv_item_value1, CommonUtils.avoidNullStringDefault(item.getHiddenDangerExamineTypeDesc(), "--"));
        // The examine-type code is matched with exact, case-sensitive equals to pick the label and
        // value of the second row.
        String hiddenType = CommonUtils.avoidNullString(item.getHiddenDangerExamineType());
        //设置第二项item
        if(hiddenType.equals("hierarchicalControl")){//分级管控
            helper.setText(R.id.tv_item_key2, "风险单元：");
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getUnitName(), "--"));
        }else if(hiddenType.equals("dailyInspection")){//日常巡检
            helper.setText(R.id.tv_item_key2, "巡查类型：");
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getInspectionTypeDesc(), "--"));
        }else if(hiddenType.equals("specialInspection")){//专项检查
            helper.setText(R.id.tv_item_key2, "专项检查名称：");
            // The special and comprehensive inspection types both read getSpecialExamination; only
            // the label differs.
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        }else if(hiddenType.equals("comprehensiveInspection")){//综合性检查
            helper.setText(R.id.tv_item_key2, "综合性检查名称：");
            helper.setText(R.id.tv_item_value2, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        }

        helper.setText(R.id.tv_item_value3, CommonUtils.avoidNullStringDefault(item.getTaskName(), "--"));
        //状态
        String status = CommonUtils.avoidNullString(item.getStatus());
        // Zero or negative milliseconds count as overdue, positive ones as time remaining.
        Long time = item.getExpirationTime();
        if(time<=0){//负数，超期
            // Overdue days round up: -90,000,000 ms is 1.04 days and shows 2, while exactly 0 ms
            // gives ceil(0) and shows 0 days. The 1000.0 divisor forces floating-point division so
            // ceil has a fraction to round.
            helper.setText(R.id.tv_is_overtime, "（超期" + (int) Math.ceil(Math.abs(time) / (24 * 60 * 60 * 1000.0)) + "天）");
            helper.setTextColor(R.id.tv_is_overtime, Color.parseColor("#F53131"));
        }else {//未超期
            // Remaining time truncates instead: 100,000,000 ms gives 1 day (blue), and 7,200,000
            // ms gives 0 days and 2 hours (red). 1,800,000 ms gives 0 hours and falls to the "< 1"
            // text. hours is the total hours, but it is only shown when days is 0.
            int days=(int)(time/(24 * 60 * 60 * 1000));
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
        //设置第四项item
        if (status.equals("1")) {//待整改
            helper.setText(R.id.tv_item_key4, "指定整改人：");
            helper.setText(R.id.tv_item_value4, CommonUtils.avoidNullStringDefault(item.getSpecifiedRectifyPersonName(), "--") + "("
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedRectifyPersonOrgName(), "--") + " | "
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedRectifyPersonPostName(), "--") + ")");
            helper.setText(R.id.tv_item_key5, "整改截止日期：");
            // The deadline goes through CommonUtils.secondToTimeStr at DateTypeEnum.DAY precision
            // with "--" as its fallback text.
            helper.setText(R.id.tv_item_value5, CommonUtils.secondToTimeStr(item.getRectifyDeadline(),DateTypeEnum.DAY,"--"));
        } else if (status.equals("2")) {//待验收
            helper.setText(R.id.tv_item_key4, "指定验收人：");
            helper.setText(R.id.tv_item_value4, CommonUtils.avoidNullStringDefault(item.getSpecifiedAcceptPersonName(), "--") + "("
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedAcceptPersonOrgName(), "--") + " | "
                    + CommonUtils.avoidNullStringDefault(item.getSpecifiedAcceptPersonPostName(), "--") + ")");
            helper.setText(R.id.tv_item_key5, "验收截止日期：");
            helper.setText(R.id.tv_item_value5, CommonUtils.secondToTimeStr(item.getAcceptDeadline(),DateTypeEnum.DAY,"--"));
        }
        // BaseViewHolder.setGone makes the view VISIBLE when given true and GONE when given false,
        // so the flag maps straight to visibility.
        if(itemFourVisible){
            helper.setGone(R.id.ll_item_4, true);
        }else{
            helper.setGone(R.id.ll_item_4,false);
        }

        //设置第六项  检查人员
        String checkNames = CommonUtils.avoidNullString(item.getCheckUserNames());
        if(TextUtils.isEmpty(checkNames)){
            helper.setText(R.id.tv_item_value6, "--");
        }else{
            // Only the first comma-separated name is shown, with "..." marking that more follow:
            // "A,B" shows "A...", "A" shows "A".
            List<String> strings=Arrays.asList(checkNames.split(","));
            if(strings.size()>1){
                helper.setText(R.id.tv_item_value6, strings.get(0) + "...");
            }else{
                helper.setText(R.id.tv_item_value6, strings.get(0));
            }
        }
        //设置第七项 发现日期
        helper.setText(R.id.tv_item_value7, CommonUtils.secondToTimeStr(item.getReportDate(),DateTypeEnum.MINUTER,"--"));

    }
    /**
     * Stored for later binds only; rows already on screen keep their current visibility until they
     * are bound again.
     */
    public void setItemFourVisible(boolean itemFourVisible){
        this.itemFourVisible=itemFourVisible;
    }
}

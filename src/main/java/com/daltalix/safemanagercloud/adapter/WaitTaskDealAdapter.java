/*
 * Binds each pending inspection task to a card showing its name, expiration date, check status,
 * scan requirement, responsible party and a countdown. The status drives the color of a status dot
 * and its label. The hideResponsible flag, set through setHideResponsible, controls the
 * responsible-party row. The remaining-time value picks a days, hours or under-one-hour countdown.
 */
package com.daltalix.safemanagercloud.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.TaskItemByCodeDto;

public class WaitTaskDealAdapter extends BaseQuickAdapter<TaskItemByCodeDto.DataBean.ListBean, BaseViewHolder> {
    /**
     * Passed straight to setGone as its visible argument, so true makes the responsible row
     * VISIBLE and false, the default, makes it GONE. Rows already bound change only when the
     * adapter rebinds them.
     */
    private boolean hideResponsible;
    public WaitTaskDealAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskItemByCodeDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_check_task_name, CommonUtils.avoidNullStringDefault(item.getTaskName(), "--"));

        helper.setText(R.id.tv_expire_date, CommonUtils.secondToTimeStr(item.getTaskExpirationDate(), DateTypeEnum.MINUTER, "--"));
        TextView statesName = helper.getView(R.id.tv_status_name);
        statesName.setText(CommonUtils.avoidNullStringDefault(item.getCheckStatusDesc(), "--"));
        View view = helper.getView(R.id.view_status);
        // mutate() gives this view its own drawable state, so recoloring one row's dot does not
        // recolor other views sharing the same background. The cast requires the background to be
        // a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
        String state = CommonUtils.avoidNullString(item.getCheckStatus());
        // Only "toBeChecked" and "checking" set colors; any other status leaves the dot and label
        // with the colors they already had.
        if (state.equals("toBeChecked")) {//待检查
            drawable.setColor(Color.parseColor("#377FF6"));
            statesName.setTextColor(Color.parseColor("#377FF6"));
        } else if (state.equals("checking")) {//检查中
            drawable.setColor(Color.parseColor("#F6AA37"));
            statesName.setTextColor(Color.parseColor("#F6AA37"));
        }
        helper.setVisible(R.id.ll_is_scan,true);
        String scanCodeFlag = CommonUtils.avoidNullString(item.getScanCodeFlag());
        helper.setText(R.id.tv_is_sacn,scanCodeFlag.equals("1")?"扫码":"不扫码");
        helper.setGone(R.id.ll_responsible,hideResponsible);
        // The text is the party name followed by its type in parentheses, and each part has its
        // own "--" fallback.
        helper.setText(R.id.tv_responsible_name, CommonUtils.avoidNullStringDefault(item.getCheckResponsiblePartyName(), "--") + "(" + CommonUtils.avoidNullStringDefault(item.getCheckResponsiblePartyTypeDesc(), "--") + ")");

        // remaining time in milliseconds
        String expirationTime = CommonUtils.avoidNullString(item.getExpirationTime());
        if (TextUtils.isEmpty(expirationTime)) {
            helper.setText(R.id.tv_date_time_desc, "--");
            helper.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#377FF6"));
            // The "＜" prefix is hidden here and in the day and hour branches. Only the
            // under-an-hour branch shows it and writes its text.
            helper.setGone(R.id.tv_date_time_key1, false);
            helper.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#377FF6"));
            helper.setText(R.id.tv_date_time_key3, "");
            helper.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#377FF6"));
        } else {
            // A non-numeric string makes Long.parseLong throw NumberFormatException. Integer
            // division truncates: 90,000,000 ms gives day 1 and shows "1 天到期"; 7,200,000 ms gives
            // day 0 and time 2, showing "2 小时到期"; 1,800,000 ms gives time 0 and shows "＜ 1 小时到期".
            long l = Long.parseLong(expirationTime);
            int day = (int) (l / 24 / 60 / 60 / 1000);
            int time = (int) (l / 60 / 60 / 1000);
            if (day > 0) {
                helper.setText(R.id.tv_date_time_desc, "" + day);
                helper.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#377FF6"));
                helper.setGone(R.id.tv_date_time_key1, false);
                helper.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#377FF6"));
                helper.setText(R.id.tv_date_time_key3, " 天到期");
                helper.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#377FF6"));
            } else if (time >= 1) {
                helper.setText(R.id.tv_date_time_desc, "" + time);
                helper.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#F53131"));
                helper.setGone(R.id.tv_date_time_key1, false);
                helper.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#F53131"));
                helper.setText(R.id.tv_date_time_key3, " 小时到期");
                helper.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#F53131"));
            } else {
                // The number is fixed at 1 here, whatever the remaining minutes, including times
                // already past.
                helper.setText(R.id.tv_date_time_desc, "1");
                helper.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#F53131"));
                helper.setGone(R.id.tv_date_time_key1, true);
                helper.setText(R.id.tv_date_time_key1, "＜ ");
                helper.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#F53131"));
                helper.setText(R.id.tv_date_time_key3, " 小时到期");
                helper.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#F53131"));
            }
        }

    }

    public void setHideResponsible(boolean hideResponsible) {
        this.hideResponsible = hideResponsible;
    }
}

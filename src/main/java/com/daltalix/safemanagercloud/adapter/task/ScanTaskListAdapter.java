/*
 * Binds one inspection task per row: name, expiry date, a check-status label with a colored dot,
 * and a countdown phrase split over prefix, number and suffix views. The countdown reads the
 * remaining time as milliseconds and picks a days form, an hours form or a "less than one hour"
 * form. Days or a missing time use one color, and both hour forms use another.
 */
package com.daltalix.safemanagercloud.adapter.task;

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

public class ScanTaskListAdapter extends BaseQuickAdapter<TaskItemByCodeDto.DataBean.ListBean, BaseViewHolder> {
    public ScanTaskListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskItemByCodeDto.DataBean.ListBean bean) {
        //任务名称
        holder.setText(R.id.tv_check_task_name, CommonUtils.avoidNullStringDefault(bean.getTaskName(), "--"));
        //到期时间
        holder.setText(R.id.tv_expire_date, CommonUtils.secondToTimeStr(bean.getTaskExpirationDate(), DateTypeEnum.MINUTER, "--"));
        //状态
        TextView tvStatusName = holder.getView(R.id.tv_status_name);
        tvStatusName.setText(CommonUtils.avoidNullStringDefault(bean.getCheckStatusDesc(), "--"));
        View viewStatus = holder.getView(R.id.view_status);
        // mutate() keeps the color change on this row's dot instead of every view sharing the
        // drawable.
        GradientDrawable background = (GradientDrawable) viewStatus.getBackground().mutate();

        // Only "toBeChecked" and "checking" set colors; other statuses keep the dot and label
        // colors they already had.
        String checkStatus = CommonUtils.avoidNullString(bean.getCheckStatus());
        //字体与颜色色系
        if (checkStatus.equals("toBeChecked")) {
            background.setColor(Color.parseColor("#377FF6"));// 实心背景背景色
            tvStatusName.setTextColor(Color.parseColor("#377FF6"));
        } else if (checkStatus.equals("checking")) {
            background.setColor(Color.parseColor("#F6AA37"));// 实心背景背景色
            tvStatusName.setTextColor(Color.parseColor("#F6AA37"));
        }

        //时间判断
        String days;
        String expireDateTime = CommonUtils.avoidNullString(bean.getExpirationTime());
        // Without an expiration value the number slot shows "--" between the day-style prefix and
        // a suffix with no unit.
        if (TextUtils.isEmpty(expireDateTime)) {
            days = "--";
            holder.setText(R.id.tv_date_time_desc, days);
            holder.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#377FF6"));
            holder.setText(R.id.tv_date_time_key1, "还有 ");
            holder.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#377FF6"));
            holder.setText(R.id.tv_date_time_key3, " 到期");
            holder.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#377FF6"));
        } else {
            // Integer division truncates: 90,000,000 ms gives 1 day; 7,200,000 ms gives 0 days and
            // 2 hours; 1,800,000 ms gives 0 of each. The divisor 86,400,000 fits in an int, and
            // the long numerator keeps the division in long.
            long miseconds = Long.parseLong(expireDateTime);
            days = (int) (miseconds / (1000 * 60 * 60 * 24)) + "";
            // Counts whole hours in the total, not the remainder after days, but it is only shown
            // when days is 0, where the two agree.
            int hours = (int) (miseconds / (1000 * 60 * 60));
            if (Integer.parseInt(days) > 0) {
                //至少一天
                holder.setText(R.id.tv_date_time_desc, days);
                holder.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#377FF6"));
                holder.setText(R.id.tv_date_time_key1, "还有 ");
                holder.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#377FF6"));
                holder.setText(R.id.tv_date_time_key3, " 天到期");
                holder.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#377FF6"));
            } else {
                // Zero or negative time left also lands in the last branch, which shows 1 with the
                // "less than" prefix.
                if (hours >= 1) {
                    //如果至少1小时
                    holder.setText(R.id.tv_date_time_desc, hours + "");
                    holder.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#F53131"));
                    holder.setText(R.id.tv_date_time_key1, "还有 ");
                    holder.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#F53131"));
                    holder.setText(R.id.tv_date_time_key3, " 小时到期");
                    holder.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#F53131"));
                } else {
                    //如果小于1小时
                    holder.setText(R.id.tv_date_time_desc, 1 + "");
                    holder.setTextColor(R.id.tv_date_time_desc, Color.parseColor("#F53131"));
                    holder.setText(R.id.tv_date_time_key1, "还有不到 ");
                    holder.setTextColor(R.id.tv_date_time_key1, Color.parseColor("#F53131"));
                    holder.setText(R.id.tv_date_time_key3, " 小时到期");
                    holder.setTextColor(R.id.tv_date_time_key3, Color.parseColor("#F53131"));
                }
            }
        }
    }
}

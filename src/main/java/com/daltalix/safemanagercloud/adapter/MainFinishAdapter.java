/*
 * Binds a finished-work summary card. showType picks a monthly or yearly heading and date text,
 * isWulian toggles the worksheet count row, and isHidden toggles the hidden counts block, inside
 * which isUp chooses between an enterprise-and-task layout and a task-only layout. The ll_calden
 * area is registered for child clicks, and missing counts show "-".
 */
package com.daltalix.safemanagercloud.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MainFinishDto;

/**
 * @Description: 首页已完成
 */

public class MainFinishAdapter extends BaseQuickAdapter<MainFinishDto, BaseViewHolder> {


    public MainFinishAdapter(int layerId) {

        super(layerId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFinishDto item) {


        LinearLayout llHiddenCount = helper.getView(R.id.ll_hidden);
        LinearLayout llWorkSheet = helper.getView(R.id.ll_work_sheet);
        boolean isUpTask = item.isUp();
        String showType = item.getShowType();
        // Odd codes 1, 3, 5 and 7 mean monthly, and even codes 2, 4, 6 and 8 mean yearly; the flag
        // passed to toSpeTimeStr follows this choice, and the yearly text gets a "年" suffix. Any
        // other code leaves both texts as the reused holder last had them, and showType must be
        // non-null.
        if (showType.equals("1") || showType.equals("3") || showType.equals("5") || showType.equals("7")) {
            helper.setText(R.id.tv_total_desc, "月度工作统计");
            helper.setText(R.id.tv_calendal_name, CommonUtils.toSpeTimeStr(Long.valueOf(item.getYearOrMonth()), false));
        } else if (showType.equals("2") || showType.equals("4") || showType.equals("6") || showType.equals("8")) {
            helper.setText(R.id.tv_total_desc, "年度工作统计");
            helper.setText(R.id.tv_calendal_name, CommonUtils.toSpeTimeStr(Long.valueOf(item.getYearOrMonth()), true) + "年");
        }
        //是物联
        boolean isWulian = item.isWulian();
        if(isWulian)
        {
          //处理物联
            helper.setText(R.id.tv_sheet_count,CommonUtils.avoidNullStringDefault(item.getProcessedWorkheetCount(),"-"));
            // Visibility is set in both branches because row views are reused.
            llWorkSheet.setVisibility(View.VISIBLE);

        }else {
            llWorkSheet.setVisibility(View.GONE);
        }
        //获取隐患的统计数量
        boolean isHiddenCount = item.isHidden();
        if (isHiddenCount) {
            llHiddenCount.setVisibility(View.VISIBLE);
            //显示隐患的各个数量
            helper.setText(R.id.tv_yanshou_hidden_count, CommonUtils.avoidNullStringDefault(item.getAcceptHiddenCount(), "-"));

            helper.setText(R.id.tv_retify_hidden_count, CommonUtils.avoidNullStringDefault(item.getRetifyHiddenCount(), "-"));
            helper.setText(R.id.tv_report_hidden_count, CommonUtils.avoidNullStringDefault(item.getReportHiddenCount(), "-"));
            // Both layouts read getFinishCheckTaskCount; only the up layout also shows the
            // enterprise count.
            if (isUpTask) {
                helper.setGone(R.id.ll_up_task, true);
                helper.setGone(R.id.ll_down_task, false);
                helper.setText(R.id.tv_total_entrise, CommonUtils.avoidNullStringDefault(item.getFinishCheckEnterpriseCount(), "-"));
                helper.setText(R.id.tv_up_task_count, CommonUtils.avoidNullStringDefault(item.getFinishCheckTaskCount(), "-"));
            } else {
                helper.setGone(R.id.ll_up_task, false);
                helper.setGone(R.id.ll_down_task, true);
                helper.setText(R.id.tv_total, CommonUtils.avoidNullStringDefault(item.getFinishCheckTaskCount(), "-"));
            }
        } else {
            llHiddenCount.setVisibility(View.GONE);
        }

        // Clicks on ll_calden reach the item-child click listener, not the row click listener.
        helper.addOnClickListener(R.id.ll_calden);

    }
}

/*
 * Binds one report record per list row: its time, a summary of the alarm conditions that apply to
 * it, and an optional alarm-level tag. The summary picks one or more trigger strategies from the
 * record. Each parameter range becomes a clause of description, value, unit, notation, threshold
 * and unit, and the clauses are joined with commas. The record's warning level decides which
 * strategies are used, with the first strategy as fallback, and the same level sets the tag's
 * label and color.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ParamRangesBean;
import com.daltalix.safemanagercloud.entitle.PropKeyPageDto;
import com.daltalix.safemanagercloud.entitle.TriggerWarningStatusStrategyBean;

import java.util.List;

public class ReportRecordAdapter extends BaseQuickAdapter<PropKeyPageDto.DataBean.ListBean, BaseViewHolder> {
    public ReportRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PropKeyPageDto.DataBean.ListBean bean) {
        holder.setText(R.id.tv_time, CommonUtils.secondToTimeStr(Long.valueOf(bean.getTime()), DateTypeEnum.SECOND, "--"));
        List<TriggerWarningStatusStrategyBean> warningStatusStrategyList = bean.getTriggerWarningStatusStrategy();
        // Collects comma-terminated clauses; it stays empty when no strategy or range applies, and
        // the row then shows "--".
        String reportWarningValue = "";
        String reportWarningValue2 = "";

        String unit = CommonUtils.avoidNullString(bean.getUnit());

        // Every clause repeats this prefix: with description "Temp", value "30", unit "C" and
        // ranges (">", "25") and ("<", "5"), the result is "Temp30C>25C,Temp30C<5C,".
        String prefixReportWarning = CommonUtils.avoidNullString(bean.getPropDesc()) + CommonUtils.avoidNullString(bean.getValue()) + unit;
        String warningLevel = CommonUtils.avoidNullString(bean.getWarningLevel());

        List<ParamRangesBean> paramRangesBeans;

        if (warningStatusStrategyList != null && warningStatusStrategyList.size() > 0) {
            int size = warningStatusStrategyList.size();
            // With no warning level on the record, only the first strategy's ranges are used.
            if (TextUtils.isEmpty(warningLevel)) {
                paramRangesBeans = warningStatusStrategyList.get(0).getParamRanges();
                if (paramRangesBeans != null && paramRangesBeans.size() > 0) {
                    int paramsSize = paramRangesBeans.size();
                    for (int j = 0; j < paramsSize; j++) {
                        reportWarningValue2 = CommonUtils.avoidNullString(paramRangesBeans.get(j).getConditionNotation()) + CommonUtils.avoidNullString(paramRangesBeans.get(j).getConditionValue()) + unit + ",";
                        reportWarningValue = reportWarningValue + prefixReportWarning + reportWarningValue2;
                    }
                }
            } else {
                // With a level set, every strategy whose level matches adds its ranges, so two
                // matching strategies both append clauses in list order.
                for (int i = 0; i < size; i++) {
                    TriggerWarningStatusStrategyBean strategyBean = warningStatusStrategyList.get(i);
                    if (warningLevel.equals(CommonUtils.avoidNullString(strategyBean.getWarningLevel()))) {
                        paramRangesBeans = strategyBean.getParamRanges();
                        if (paramRangesBeans != null && paramRangesBeans.size() > 0) {
                            int paramsSize = paramRangesBeans.size();
                            for (int j = 0; j < paramsSize; j++) {
                                reportWarningValue2 = CommonUtils.avoidNullString(paramRangesBeans.get(j).getConditionNotation()) + CommonUtils.avoidNullString(paramRangesBeans.get(j).getConditionValue()) + unit + ",";
                                reportWarningValue = reportWarningValue + prefixReportWarning + reportWarningValue2;
                            }
                        }
                    }
                }
                // Still empty here means no strategy matched the level, or the matches had no
                // ranges.
                if (TextUtils.isEmpty(reportWarningValue)) {
                    //如果没有复合条件的，默认取第一个
                    paramRangesBeans = warningStatusStrategyList.get(0).getParamRanges();
                    if (paramRangesBeans != null && paramRangesBeans.size() > 0) {
                        int paramsSize = paramRangesBeans.size();
                        for (int j = 0; j < paramsSize; j++) {
                            reportWarningValue2 = CommonUtils.avoidNullString(paramRangesBeans.get(j).getConditionNotation()) + CommonUtils.avoidNullString(paramRangesBeans.get(j).getConditionValue()) + unit + ",";
                            reportWarningValue = reportWarningValue + prefixReportWarning + reportWarningValue2;
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(reportWarningValue)) {
            // Cuts the trailing comma left by the last clause; the string is non-empty here, so
            // length - 1 is never negative.
            holder.setText(R.id.tv_prop, reportWarningValue.substring(0, reportWarningValue.length() - 1));
        } else {
            holder.setText(R.id.tv_prop, "--");
        }

        // setGone(id, false) removes the tag from layout for records with no level; true shows it.
        if (TextUtils.isEmpty(warningLevel)) {
            holder.setGone(R.id.tv_warning_level, false);
        } else {
            holder.setGone(R.id.tv_warning_level, true);
            // Only levels "1" to "4" set a label and color; any other non-empty level leaves the
            // tag visible without changing its text or color.
            if (warningLevel.equals("1")) {
                holder.setText(R.id.tv_warning_level, "一级报警");
                holder.setTextColor(R.id.tv_warning_level, Color.parseColor("#F53131"));
            } else if (warningLevel.equals("2")) {
                holder.setText(R.id.tv_warning_level, "二级报警");
                holder.setTextColor(R.id.tv_warning_level, Color.parseColor("#F6AA37"));
            } else if (warningLevel.equals("3")) {
                holder.setText(R.id.tv_warning_level, "三级报警");
                holder.setTextColor(R.id.tv_warning_level, Color.parseColor("#FFEE00"));
            } else if (warningLevel.equals("4")) {
                holder.setText(R.id.tv_warning_level, "四级报警");
                holder.setTextColor(R.id.tv_warning_level, Color.parseColor("#377FF6"));
            }
        }
    }
}

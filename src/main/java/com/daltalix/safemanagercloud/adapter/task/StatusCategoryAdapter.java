/*
 * Binds one parameter-range strategy per row: its status description, an alarm label shown only
 * for "warning" rows, and a comma-joined list of conditions. The unit appended to each condition
 * is held by the adapter, not the row. The same unit therefore applies to all rows and must be set
 * through setUnitAndPropDesc.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ParamRangesBean;

import java.util.List;

public class StatusCategoryAdapter extends BaseQuickAdapter<ParamRangesBean, BaseViewHolder> {

    /**
     * Shared by every row and read on each bind.
     */
    private String unit;
    private String propDesc;

    /**
     * Call before rows bind, since convert reads unit each time a row is bound.
     */
    public void setUnitAndPropDesc(String unit, String propDesc) {
        this.unit = unit;
        this.propDesc = propDesc;
    }

    public StatusCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ParamRangesBean bean) {
        String status = CommonUtils.avoidNullString(bean.getStatus());

        //条件类型
        holder.setText(R.id.tv_celue_name, CommonUtils.avoidNullStringDefault(bean.getStatusDesc(), "--"));
        //报警属性
        if (status.equals("warning")) {
            // Joins level description and status description; "--" appears only when both are
            // empty.
            holder.setText(R.id.tv_baojing_level, CommonUtils.avoidNullStringDefault(CommonUtils.avoidNullString(bean.getWarningLevelDesc()) + CommonUtils.avoidNullString(bean.getStatusDesc()), "--"));
            //1:一级报警（红色） 2:二级报警（红橙色） 3:三级报警（黄色） 其他:蓝色
            String warningLevelType = CommonUtils.avoidNullStringDefault(bean.getWarningLevel(), "--");
            // Levels "1" to "3" get their own colors and every other level, including "--", gets a
            // fourth.
            if (warningLevelType.equals("1")) {
                holder.setTextColor(R.id.tv_baojing_level, Color.parseColor("#F53131"));
            } else if (warningLevelType.equals("2")) {
                holder.setTextColor(R.id.tv_baojing_level, Color.parseColor("#F6AA37"));
            } else if (warningLevelType.equals("3")) {
                holder.setTextColor(R.id.tv_baojing_level, Color.parseColor("#FFEE00"));
            } else {
                holder.setTextColor(R.id.tv_baojing_level, Color.parseColor("#377FF6"));
            }
        } else {
            // Non-warning rows clear the label text but leave its color as it was.
            holder.setText(R.id.tv_baojing_level, "");
        }
        //参数范围属性
        List<ParamRangesBean.StrategyParamRangeGroupVoListBean> strategyParamRangeGroupVoList = bean.getStrategyParamRangeGroupVoList();
        String name = "";
        if (strategyParamRangeGroupVoList != null && strategyParamRangeGroupVoList.size() > 0) {
            int size = strategyParamRangeGroupVoList.size();
            for (int i = 0; i < size; i++) {
                ParamRangesBean.StrategyParamRangeGroupVoListBean item = strategyParamRangeGroupVoList.get(i);
                // Conditions missing notation or value are skipped: with unit "m", (">","10"),
                // ("","5") and ("<","2") give ">10m,<2m" once the trailing comma is cut.
                if (TextUtils.isEmpty(item.getConditionNotation()) || TextUtils.isEmpty(item.getConditionValue())) {
                    continue;
                }
                name = name + CommonUtils.avoidNullString(item.getConditionNotation()) + CommonUtils.avoidNullString(item.getConditionValue()) + unit + ",";
            }
            if (!TextUtils.isEmpty(name)) {
                name = name.substring(0, name.length() - 1);
            }
            // If every condition was skipped the name is empty and "--" is shown, the same as for
            // a missing list.
            holder.setText(R.id.tv_rang_value, CommonUtils.avoidNullStringDefault(name, "--"));
        } else {
            holder.setText(R.id.tv_rang_value, "--");
        }
    }
}

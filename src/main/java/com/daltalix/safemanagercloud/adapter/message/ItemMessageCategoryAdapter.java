/*
 * Binds one alarm-strategy row: a level label coloured by warning level, the strategy name, and a
 * range text built from the item's condition groups plus an optional duration. configure sets the
 * unit and the eventFlag, which decide which conditions are listed and how they are written. It
 * must be called before rows are bound because convert reads both fields.
 */
package com.daltalix.safemanagercloud.adapter.message;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ParamRangesBean;

import java.util.List;

public class ItemMessageCategoryAdapter  extends BaseQuickAdapter<ParamRangesBean, BaseViewHolder> {

    /**
     * When true, a condition is listed if it has either a notation or a value; when false, it
     * needs both.
     */
    private boolean eventFlag;
    /**
     * Appended as is after every listed condition value.
     */
    private String unit;

    public ItemMessageCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamRangesBean item) {

        helper.setText(R.id.tv_baojing_level, CommonUtils.avoidNullString( CommonUtils.avoidNullString(item.getWarningLevelDesc()) + CommonUtils.avoidNullString(item.getMessageTypeDesc())));
        String level =  CommonUtils.avoidNullString(item.getWarningLevel());

        // An empty level replaces the label set just above with empty text, and no colour is
        // applied.
        if(!TextUtils.isEmpty(level)) {

            if(level.equals("1")) {

                helper.setTextColor(R.id.tv_baojing_level, Color.parseColor("#F53131"));

            } else if(level.equals("2")) {

                helper.setTextColor(R.id.tv_baojing_level, Color.parseColor("#F6AA37"));

            } else if(level.equals("3")) {

                helper.setTextColor(R.id.tv_baojing_level, Color.parseColor("#FFEE00"));

            } else if(level.equals("4")) {

                // Level "4" and any unmatched non-empty level get the same colour.
                helper.setTextColor(R.id.tv_baojing_level, Color.parseColor("#377FF6"));

            } else {

                helper.setTextColor(R.id.tv_baojing_level, Color.parseColor("#377FF6"));
            }

        } else {

            helper.setText(R.id.tv_baojing_level, "");
        }

        helper.setText(R.id.tv_celue_name, CommonUtils.avoidNullStringDefault(item.getMessageTypeDesc(),"--"));

        String re = "";
        List<ParamRangesBean.StrategyParamRangeGroupVoListBean> lists = item.getStrategyParamRangeGroupVoList();

        if(lists!=null && lists.size() > 0) {
            int size = lists.size();

            for(int i=0;i<size;i++) {

                ParamRangesBean.StrategyParamRangeGroupVoListBean bean = lists.get(i);

                if(eventFlag) {

                    if(!TextUtils.isEmpty( bean.getConditionNotation() ) ||  !TextUtils.isEmpty(bean.getConditionValue())) {

                        // With notation ">", value "50" and unit "kPa", this appends ">50kPa,";
                        // with only a value of "50", the entry becomes "50kPa,".
                        re = re + CommonUtils.avoidNullString( bean.getConditionNotation() )  +CommonUtils.avoidNullString(bean.getConditionValue())+ unit + ",";

                    }

                } else {

                    if(!TextUtils.isEmpty( bean.getConditionNotation() ) &&  !TextUtils.isEmpty(bean.getConditionValue())) {

                        re = re + CommonUtils.avoidNullString( bean.getConditionNotation() )  +CommonUtils.avoidNullString(bean.getConditionValue())+ unit + ",";
                    }
                }
            }

            if(!TextUtils.isEmpty(re)) {
                // Drops the trailing comma, so two conditions give ">50kPa,<10kPa".
                re = re.substring(0, re.length() - 1 ) ;
            }
        }

        // A positive duration appends its description after a comma; otherwise an empty range text
        // shows as "--".
        if(item.getDuration() > 0) {

            helper.setText(R.id.tv_rang_value, re+","+item.getDurationDesc() );

        } else {

            helper.setText(R.id.tv_rang_value, CommonUtils.avoidNullStringDefault(re, "--"));
        }

    }

    public void configure(String unit, boolean eventFlag) {
        this.unit = unit;
        this.eventFlag = eventFlag;
    }
}

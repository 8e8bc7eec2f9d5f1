/*
 * Binds each real-time parameter reading to a list row showing its icon, its description with
 * unit, its current value, its update time and a warning style. convert runs for every bound row
 * and sets the same views on both the warning and the normal branch, because recycled rows keep
 * whatever the previous item left. In the warning branch it also gathers the condition ranges of
 * every strategy whose warning level equals the item's level, and shows them comma-joined as a
 * hint.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ParamRangesBean;
import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;
import com.daltalix.safemanagercloud.entitle.TriggerWarningStatusStrategyBean;

import java.util.List;

public class ParamMonitorAdapter extends BaseQuickAdapter<ParamRealTimeDto.DataBean, BaseViewHolder> {

    public ParamMonitorAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, ParamRealTimeDto.DataBean item) {
        ImageView iv_mater_log = helper.getView(R.id.iv_material_logo);
        // The placeholder doubles as the error image, so an empty or failed URL still fills the
        // slot; DATA disk caching keeps the fetched source, and memory caching stays on for quick
        // rebinds.
        RequestOptions mOptions = new RequestOptions()
                .placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);

        // A null URL is turned into a string first so Glide gets a model, and loading into the
        // recycled ImageView replaces any earlier request made for that view.
        Glide.with(mContext)
                .asBitmap()
                .load(CommonUtils.avoidNullString(item.getIconUrl()))
                .apply(mOptions)
                .into(iv_mater_log);

        // The unit is appended right after the description, so a missing description shows "--"
        // while a missing unit adds nothing.
        helper.setText(R.id.tv_material_content, CommonUtils.avoidNullStringDefault(item.getPropDesc(), "--") + CommonUtils.avoidNullString(item.getUnit()));

        String warningStatus = CommonUtils.avoidNullStringDefault(item.getWarningStatus(), "--");
        String warningLevel = CommonUtils.avoidNullStringDefault(item.getWarningLevel(), "--");

        if (!TextUtils.isEmpty(item.getValue())) {
            helper.setText(R.id.tv_param_value, CommonUtils.avoidNullStringDefault(item.getValue(), "--"));
        } else {
            helper.setText(R.id.tv_param_value, "--");
        }

        // Only the exact status "warning" selects the alert style; any other status, including a
        // missing one that became "--", takes the normal branch.
        if ("warning".equals(warningStatus)) {
            helper.setVisible(R.id.tv_prop, true);
            helper.setGone(R.id.iv_param_status, true);
            helper.setTextColor(R.id.tv_param_value, Color.parseColor("#F83329"));
            List<TriggerWarningStatusStrategyBean> triggerWarningStatusStrategy = item.getTriggerWarningStatusStrategy();
            String tips = "";
            // Strategies are scanned in list order, and every one whose level matches appends its
            // ranges, so several matching strategies all add to the same hint.
            if (triggerWarningStatusStrategy != null && triggerWarningStatusStrategy.size() > 0) {
                int strategySize = triggerWarningStatusStrategy.size();
                for (int i = 0; i < strategySize; i++) {
                    TriggerWarningStatusStrategyBean triggerWarningStatusStrategyBean = triggerWarningStatusStrategy.get(i);
                    if (warningLevel.equals(CommonUtils.avoidNullString(triggerWarningStatusStrategyBean.getWarningLevel()))) {
                        List<ParamRangesBean> paramRanges = triggerWarningStatusStrategyBean.getParamRanges();
                        if (paramRanges != null && paramRanges.size() > 0) {
                            int prSize = paramRanges.size();
                            for (int j = 0; j < prSize; j++) {
                                // Each range adds its notation, its value and a comma, e.g. (">",
                                // "80") then ("<", "10") gives ">80,<10,".
                                tips = tips + CommonUtils.avoidNullString(paramRanges.get(j).getConditionNotation()) + CommonUtils.avoidNullString(paramRanges.get(j).getConditionValue()) + ",";
                            }
                        }

                    }
                }
            }
            // The last character is always the trailing comma, so ">80,<10," is shown as
            // ">80,<10"; with no matching ranges the hint is cleared instead of keeping a recycled
            // row's text.
            if (!TextUtils.isEmpty(tips)) {
                helper.setText(R.id.tv_prop, tips.substring(0, tips.length() - 1));
            } else {
                helper.setText(R.id.tv_prop, "");
            }
        } else {
            // Reverses each view change of the warning branch so a recycled row doesn't keep the
            // alert look.
            helper.setVisible(R.id.tv_prop, false);
            helper.setGone(R.id.iv_param_status, false);
            helper.setTextColor(R.id.tv_param_value, Color.parseColor("#D9000000"));
        }
        helper.setText(R.id.tv_update_time, CommonUtils.secondToTimeStr(item.getTime(), DateTypeEnum.SECOND, "--"));
    }
}

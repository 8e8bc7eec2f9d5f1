/*
 * Renders one statistic tile per WeekLyMapCount. The item's showType code picks the tile's
 * background, icon, caption and optional unit, and its count fills the number. The item's own
 * position field, not the adapter position, decides which of two spacer views is shown, so items
 * with even and odd positions alternate spacers.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.WeekLyMapCount;

/**
 * The caller supplies the layout, which must contain every view ID looked up in convert.
 */
public class CompanyWeeklyAdapter extends BaseQuickAdapter<WeekLyMapCount, BaseViewHolder> {
    public CompanyWeeklyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekLyMapCount item) {
        // showType is compared with equals and has no null guard, so every item needs a non-null
        // showType.
        String showType = item.getShowType();
        View emptyVIew1 = helper.getView(R.id.iv_empty1);
        View emptyVIew2 = helper.getView(R.id.iv_empty2);
        // Even positions hide iv_empty1 and show iv_empty2, and odd positions do the reverse. For
        // example, position 0 shows iv_empty2 and position 3 shows iv_empty1.
        if (item.getPosition() % 2 == 0) {
            emptyVIew1.setVisibility(View.GONE);
            emptyVIew2.setVisibility(View.VISIBLE);
        } else {
            emptyVIew1.setVisibility(View.VISIBLE);
            emptyVIew2.setVisibility(View.GONE);
        }
        TextView tvHiddenName = helper.getView(R.id.tv_hidden_name);
        ImageView ivHiddenIcon = helper.getView(R.id.iv_hidden_icon);
        TextView tvHiddenCount = helper.getView(R.id.tv_hidden_count);
        RelativeLayout rlLayoutBg = helper.getView(R.id.rl_bg);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        // Codes "0" to "10" each set the background, icon and caption. A code outside that range
        // changes none of them, so a recycled tile keeps the previous item's look.
        if (showType.equals("0")) {
            rlLayoutBg.setBackgroundResource(R.drawable.light_blue_bg);
            ivHiddenIcon.setImageResource(R.mipmap.yicha_renwu_icon);
            tvHiddenName.setText("已检查任务");
            tvUnit.setVisibility(View.GONE);
        } else if (showType.equals("1")) {
            rlLayoutBg.setBackgroundResource(R.drawable.light_blue_bg);
            ivHiddenIcon.setImageResource(R.mipmap.wnacheng_lv_icon);
            tvHiddenName.setText("检查任务完成率");
            tvUnit.setVisibility(View.GONE);
        } else if (showType.equals("2")) {
            rlLayoutBg.setBackgroundResource(R.drawable.light_yellow_bg);
            ivHiddenIcon.setImageResource(R.mipmap.report_hidden_daily_icon);
            tvHiddenName.setText("隐患上报数量");
            tvUnit.setVisibility(View.GONE);
        } else if (showType.equals("3")) {
            // Only codes "3" and "5" show tv_unit, with the text 家. Every listed code sets
            // tv_unit's visibility, so a recycled tile does not carry over a stale unit.
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText("家");
            rlLayoutBg.setBackgroundResource(R.drawable.light_yellow_bg);
            ivHiddenIcon.setImageResource(R.mipmap.yinhuan_shangbao_conpany_icon);
            tvHiddenName.setText("隐患上报单位");
        } else if (showType.equals("4")) {
            tvUnit.setVisibility(View.GONE);
            rlLayoutBg.setBackgroundResource(R.drawable.light_purpose_bg);
            ivHiddenIcon.setImageResource(R.mipmap.hidden_zhili_icon);
            tvHiddenName.setText("隐患治理数量");
        } else if (showType.equals("5")) {
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText("家");
            rlLayoutBg.setBackgroundResource(R.drawable.light_purpose_bg);
            ivHiddenIcon.setImageResource(R.mipmap.yinhuan_zhengagi_conpany_icon);
            tvHiddenName.setText("隐患整改单位");
        } else if (showType.equals("6")) {
            tvUnit.setVisibility(View.GONE);
            rlLayoutBg.setBackgroundResource(R.drawable.light_grey_bg);
            ivHiddenIcon.setImageResource(R.mipmap.yingcha_shixiao_icon);
            tvHiddenName.setText("过期应查任务");
        } else if (showType.equals("7")) {
            tvUnit.setVisibility(View.GONE);
            rlLayoutBg.setBackgroundResource(R.drawable.light_blue_bg);
            ivHiddenIcon.setImageResource(R.mipmap.yinhuan_zhenggai_icon);
            tvHiddenName.setText("隐患整改次数");
        } else if (showType.equals("8")) {
            tvUnit.setVisibility(View.GONE);
            rlLayoutBg.setBackgroundResource(R.drawable.light_green_bg);
            ivHiddenIcon.setImageResource(R.mipmap.yinghuan_yanshou_icon);
            tvHiddenName.setText("隐患验收次数");
        } else if (showType.equals("9")) {
            tvUnit.setVisibility(View.GONE);
            rlLayoutBg.setBackgroundResource(R.drawable.light_yellow_bg);
            ivHiddenIcon.setImageResource(R.mipmap.shebei_guzhang_icon);
            tvHiddenName.setText("设备故障次数");
        } else if (showType.equals("10")) {
            tvUnit.setVisibility(View.GONE);
            rlLayoutBg.setBackgroundResource(R.drawable.light_blue_bg);
            ivHiddenIcon.setImageResource(R.mipmap.shebei_shilian_icon);
            tvHiddenName.setText("设备失联次数");
        }
        // The count is set for every item, whatever its showType, including codes outside the
        // known range.
        tvHiddenCount.setText(CommonUtils.avoidNullString(item.getCount()));
    }
}

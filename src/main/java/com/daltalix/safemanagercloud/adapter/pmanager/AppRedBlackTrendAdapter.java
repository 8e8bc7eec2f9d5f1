/*
 * Binds red/black list rows in one of two layouts, chosen by trendMode. Trend mode hides the
 * company block (ll_up) and shows, for one entry, the date it entered the list, a red, black or
 * none marker, and the reason. The other mode shows the company name with its accumulated red and
 * black counts. convert reads the flag each time, so setTrendMode must be called before rows are
 * bound.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

public class AppRedBlackTrendAdapter extends BaseQuickAdapter<RedAndBlackPageDto.DataBean.ListBean, BaseViewHolder> {

    private boolean trendMode;//true表示显示趋势界面 false表示显示红黑榜情况

    public AppRedBlackTrendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedAndBlackPageDto.DataBean.ListBean itemData) {
        if (trendMode) {
            // Both modes set the visibility of both blocks, so a recycled row never shows the
            // other mode's block.
            helper.setGone(R.id.ll_down, true);
            helper.setGone(R.id.ll_up, false);//隐藏公司信息
            helper.setText(R.id.tv_date, CommonUtils.secondToTimeStr(itemData.getIntoListDate(), DateTypeEnum.DAY, "--"));
            String status = CommonUtils.avoidNullString(itemData.getListType());
            TextView tvPoint = helper.getView(R.id.tv_point);
            TextView tvReason = helper.getView(R.id.tv_reason);
            ImageView ivStatus = helper.getView(R.id.iv_status);
            TextView tvStatusName = helper.getView(R.id.tv_status_name);
            // listType passes through avoidNullString before equals is called on it. "black" and
            // "red" each get their own icon, dot background and text colour. Any other value hides
            // the icon and dot and clears the reason.
            if (status.equals("black")) {
                ivStatus.setImageResource(R.mipmap.black_bang_icon);
                tvStatusName.setText("黑 榜");
                // Visibility is set back to VISIBLE in both list branches because the third branch
                // may have hidden these views in a recycled row.
                ivStatus.setVisibility(View.VISIBLE);
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setBackgroundResource(R.drawable.common_black_circle);
                tvStatusName.setTextColor(Color.parseColor("#5A5A5A"));
                tvReason.setText(CommonUtils.avoidNullStringDefault(itemData.getIntoListReason(), "--"));
            } else if (status.equals("red")) {
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.red_bang_icon);
                tvStatusName.setText("红 榜");
                tvPoint.setVisibility(View.VISIBLE);
                tvStatusName.setTextColor(Color.parseColor("#F53131"));
                tvPoint.setBackgroundResource(R.drawable.common_red_circle);
                tvReason.setText(CommonUtils.avoidNullStringDefault(itemData.getIntoListReason(), "--"));
            } else {
                ivStatus.setVisibility(View.GONE);
                tvStatusName.setText("未进入红黑榜");
                tvStatusName.setTextColor(Color.parseColor("#5A5A5A"));
                tvPoint.setVisibility(View.GONE);
                tvReason.setText("");
            }
        } else {
            helper.setGone(R.id.ll_down, false);//不用显示红黑榜
            helper.setGone(R.id.ll_up, true);
            helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(itemData.getEnterpriseName(), "--"));
            // Counts become text by string concatenation; for example, 2 red entries show "2".
            helper.setText(R.id.tv_red_count, itemData.getAccumulatedRedListTimes() + "");
            helper.setText(R.id.tv_black_count, itemData.getAccumulatedBlackListTimes() + "");
        }
    }

    public void setTrendMode(boolean trendMode) {
        this.trendMode = trendMode;
    }
}

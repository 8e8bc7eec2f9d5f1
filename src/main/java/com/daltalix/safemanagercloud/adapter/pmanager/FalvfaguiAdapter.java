/*
 * Binds each statute list entry to a row showing its name, a timeliness label with a matching
 * circle image and text color, and a state name. It also shows the implementation date, formatted
 * by CommonUtils.secondToTimeStr at DateTypeEnum.DAY with "--" as the fallback.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.FalvFaguiDto;

/**
 * 类描述：法律法规列表
 */
public class FalvfaguiAdapter extends BaseQuickAdapter<FalvFaguiDto.DataBean.ListBean, BaseViewHolder> {
    public FalvfaguiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FalvFaguiDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_main_title, CommonUtils.avoidNullStringDefault(item.getStatuteOrdinanceName(), "--"));
        String timeliness = CommonUtils.avoidNullString(item.getTimeliness());
        ImageView iv_circle = helper.getView(R.id.iv_circle);
        helper.setText(R.id.tv_shenpi_status, CommonUtils.avoidNullStringDefault(item.getTimelinessName(), "--"));
        // Timeliness "1", "2" and "3" select iv_green_circle_icon, iv_red_circle and
        // iv_yellow_circle, each with its own text color. For example, "2" gives the red circle
        // image and #F63737. Any other value hides the circle with GONE and uses #D9000000.
        if (timeliness.equals("1")) {
            iv_circle.setVisibility(View.VISIBLE);
            iv_circle.setImageResource(R.mipmap.iv_green_circle_icon);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#4EDC87"));
        } else if (timeliness.equals("2")) {
            iv_circle.setVisibility(View.VISIBLE);
            iv_circle.setImageResource(R.mipmap.iv_red_circle);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#F63737"));
        } else if (timeliness.equals("3")) {
            iv_circle.setVisibility(View.VISIBLE);
            iv_circle.setImageResource(R.mipmap.iv_yellow_circle);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#F6AA37"));
        } else {
            iv_circle.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_shenpi_status, Color.parseColor("#D9000000"));
        }
        helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(item.getStatuteOrdinanceStateName(), "--"));
        // The implementation date goes through Long.valueOf before formatting, so it must hold a
        // value Long.valueOf accepts.
        helper.setText(R.id.tv_type, CommonUtils.secondToTimeStr(Long.valueOf(item.getImplementationDate()), DateTypeEnum.DAY, "--"));


    }
}

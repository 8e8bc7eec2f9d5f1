/*
 * Binds accident records to rows: name, first bound grid, occurrence time and a severity label.
 * The state strings "1" to "4" each pick a label text, text color and circle icon, while an empty
 * state hides the icon and shows "--". Only the first entry of the bind-org list is ever shown.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.AccidentDto;

import java.util.List;

public class AccidentAdpter extends BaseQuickAdapter<AccidentDto.DataBean.ListBean, BaseViewHolder> {

    public AccidentAdpter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, AccidentDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_mian_title, CommonUtils.avoidNullStringDefault(item.getAccidentName(), "--"));
        //所属网格
        List<AccidentDto.DataBean.ListBean.BindOrgListBean> bindOrgList = item.getBindOrgList();
        if (bindOrgList != null && bindOrgList.size() > 0) {
            // Later grids are ignored; a missing name on the first one shows "--".
            AccidentDto.DataBean.ListBean.BindOrgListBean bindOrgListBean = bindOrgList.get(0);
            helper.setText(R.id.tv_belong_grid, CommonUtils.avoidNullStringDefault(bindOrgListBean.getName(), "--"));
        } else {
            helper.setText(R.id.tv_belong_grid, "--");
        }

        // Formatted at minute precision, with "--" as the fallback text.
        helper.setText(R.id.tv_fasheng_time, CommonUtils.secondToTimeStr(Long.valueOf(item.getAccidentTime()), DateTypeEnum.MINUTER, "--"));

        String accidentState = CommonUtils.avoidNullString(item.getAccidentState());
        if (TextUtils.isEmpty(accidentState)) {
            helper.setVisible(R.id.iv_shigu, false);
            helper.setText(R.id.tv_shigu_desc, "--");
            // The neutral color is reset here so a recycled row doesn't keep a severity color.
            helper.setTextColor(R.id.tv_shigu_desc, Color.parseColor("#D9000000"));
        } else {
            // The icon becomes visible for any non-empty state, but only "1" to "4" set its text,
            // color and image; any other value keeps the recycled row's previous label and icon.
            helper.setVisible(R.id.iv_shigu, true);
            if (accidentState.equals("1")) {
                //一般
                helper.setText(R.id.tv_shigu_desc, "一般事故");
                helper.setTextColor(R.id.tv_shigu_desc, Color.parseColor("#377FF6"));
                helper.setImageResource(R.id.iv_shigu, R.mipmap.iv_blue_circle);
            } else if (accidentState.equals("2")) {
                //较大
                helper.setText(R.id.tv_shigu_desc, "较大事故");
                helper.setTextColor(R.id.tv_shigu_desc, Color.parseColor("#F6AA37"));
                helper.setImageResource(R.id.iv_shigu, R.mipmap.iv_yellow_circle);
            } else if (accidentState.equals("3")) {
                //重大
                helper.setText(R.id.tv_shigu_desc, "重大事故");
                helper.setTextColor(R.id.tv_shigu_desc, Color.parseColor("#F56626"));
                helper.setImageResource(R.id.iv_shigu, R.mipmap.iv_orange_circle);
            } else if (accidentState.equals("4")) {
                //特别重大
                helper.setText(R.id.tv_shigu_desc, "特别重大事故");
                helper.setTextColor(R.id.tv_shigu_desc, Color.parseColor("#F63737"));
                helper.setImageResource(R.id.iv_shigu, R.mipmap.iv_red_circle);
            }
        }
    }
}

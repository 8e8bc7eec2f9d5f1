/*
 * Binds enterprise entries of the red and black lists: the enterprise name, a status icon, a dot
 * and the reason for listing. listType "black" and "red" each set their own icon, label and dot
 * background and show the reason; any other value shows a neutral icon, hides the dot and clears
 * the reason.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

public class AppCompanyRedAndBlackAdapter extends BaseQuickAdapter<RedAndBlackPageDto.DataBean.ListBean, BaseViewHolder> {

    public AppCompanyRedAndBlackAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, RedAndBlackPageDto.DataBean.ListBean item) {
        TextView tv_status_name = helper.getView(R.id.tv_status_name);

        // The enterprise name, defaulting to "--", is shown in the view with id tv_date.
        helper.setText(R.id.tv_date, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));

        // The status label is hidden on every bind, so the text set below is stored but not shown.
        tv_status_name.setVisibility(View.GONE);

        String listType = CommonUtils.avoidNullString(item.getListType());
        TextView tv_point = helper.getView(R.id.tv_point);
        TextView tv_reason = helper.getView(R.id.tv_reason);
        ImageView iv_status = helper.getView(R.id.iv_status);

        if (listType.equals("black")) {
            //黑榜
            iv_status.setImageResource(R.mipmap.black_bang_icon);
            tv_status_name.setText("黑 榜");
            tv_point.setVisibility(View.VISIBLE);
            tv_point.setBackgroundResource(R.drawable.common_black_circle);
            // 进入列表原因
            tv_reason.setText(CommonUtils.avoidNullStringDefault(item.getIntoListReason(), "--"));
        } else if (listType.equals("red")) {
            //红榜
            iv_status.setImageResource(R.mipmap.red_bang_icon);
            tv_status_name.setText("红 榜");
            tv_point.setVisibility(View.VISIBLE);
            tv_point.setBackgroundResource(R.drawable.common_red_circle);
            // 进入列表原因
            tv_reason.setText(CommonUtils.avoidNullStringDefault(item.getIntoListReason(), "--"));
        } else {
            // Hiding the dot and clearing the reason undo what a red or black row left on a
            // recycled view.
            iv_status.setImageResource(R.mipmap.common_no_big_icon);
            tv_status_name.setText("未进入红黑榜");
            tv_point.setVisibility(View.GONE);
            tv_reason.setText("");
        }
    }
}

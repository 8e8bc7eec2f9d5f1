/*
 * Binds camera entries to list rows: name, joined bound areas, online state, detection time,
 * enterprise name and an optional replay icon. Two adapter-wide fields shape every row: selectedId
 * highlights the camera whose id matches, and companyNameGone is handed to the enterprise name's
 * visibility. Both are plain setters read only during binding, so callers must refresh the list
 * after changing them.
 */
package com.daltalix.safemanagercloud.adapter.monitor;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.BindOrgListBean;
import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import java.util.List;

public class VideoMonitorAdapter extends BaseQuickAdapter<VideoMonitorDto.DataBean.ListBean, BaseViewHolder> {

    /**
     * A null value matches no row, since equals against null is false.
     */
    private String selectedId;
    private boolean companyNameGone;

    public VideoMonitorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoMonitorDto.DataBean.ListBean item) {
        TextView tv_video_name = helper.getView(R.id.tv_video_name);
        TextView tv_grid_name = helper.getView(R.id.tv_grid_name);

        //视频名称
        tv_video_name.setText(CommonUtils.avoidNullStringDefault(item.getCameraName(), "--"));
        //所属区域
        List<BindOrgListBean> bindOrgList = item.getBindOrgList();
        // Names are joined with "、" and nothing after the last, e.g. A, B and C become "A、B、C"; a
        // null or empty list shows "--".
        String bindOrgListString = "";
        if (bindOrgList != null && bindOrgList.size() > 0) {
            int bindSize = bindOrgList.size();
            for (int i = 0; i < bindSize; i++) {
                BindOrgListBean bindOrgListBean = bindOrgList.get(i);
                if (i == bindSize - 1)
                    bindOrgListString = bindOrgListString + bindOrgListBean.getName();
                else
                    bindOrgListString = bindOrgListString + bindOrgListBean.getName() + "、";
            }
        } else {
            bindOrgListString = "--";
        }
        tv_grid_name.setText(bindOrgListString);

        //选中项
        if (!TextUtils.isEmpty(item.getId()) && item.getId().equals(selectedId)) {
            // Reached only with a non-empty id equal to selectedId, so items without an id are
            // never highlighted.
            tv_video_name.setTextColor(Color.parseColor("#377FF6"));

            Drawable rightDrawable = mContext.getDrawable(R.mipmap.common_video_open_icon);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without them the icon has zero size.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tv_video_name.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            tv_video_name.setTextColor(Color.parseColor("#D9000000"));
            // Clearing the drawable matters because a recycled row may have been the selected one.
            tv_video_name.setCompoundDrawables(null, null, null, null);
        }

        //回放按钮
        String functionCodes = CommonUtils.avoidNullStringDefault(item.getFunctionCodes(), "--");
        // A substring test, so any text containing "replay" shows the icon; a null value became
        // "--" and hides it. Taps go to the adapter's child-click listener.
        if (functionCodes.contains("replay")) {
            helper.setGone(R.id.iv_replay, true);
            helper.addOnClickListener(R.id.iv_replay);
        } else {
            helper.setGone(R.id.iv_replay, false);
        }

        //在线状态
        String cameraState = CommonUtils.avoidNullString(item.getCameraState());
        helper.setText(R.id.tv_status, CommonUtils.avoidNullStringDefault(item.getCameraStateName(), "未知"));
        // An empty state, "0" and "1" each get their own dot and text color; any other value sets
        // only the label, leaving the previous bind's styling.
        if (TextUtils.isEmpty(cameraState)) {
            // 状态为空
            helper.setBackgroundRes(R.id.view_status, R.drawable.bg_small_orange_cycle);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#F6AA37"));
        } else if (cameraState.equals("0")) {
            helper.setBackgroundRes(R.id.view_status, R.drawable.bg_small_grey_cycle);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#40000000"));
        } else if (cameraState.equals("1")) {
            helper.setBackgroundRes(R.id.view_status, R.drawable.bg_small_green_cycle);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#4EDC87"));
        }

        //视频时间
        helper.setText(R.id.tv_video_date, CommonUtils.secondToTimeStr(item.getCameraDetectionTime(), DateTypeEnum.MINUTER, "--"));
        //企业名称
        helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));
        helper.setGone(R.id.tv_company_name, companyNameGone);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setCompanyNameGone(boolean companyNameGone) {
        this.companyNameGone = companyNameGone;
    }
}

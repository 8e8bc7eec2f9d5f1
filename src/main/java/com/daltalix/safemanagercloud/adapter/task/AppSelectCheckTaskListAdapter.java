/*
 * Binds check-plan rows in a selectable list. Each row shows a checked or unchecked image from the
 * item's flag, an optional scan or no-scan label, the examine-type description, the responsible
 * party and the plan name. It also shows a label and value pair chosen by the examine type.
 * Whether the scan block appears is an adapter-wide switch applied on each bind.
 */
package com.daltalix.safemanagercloud.adapter.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckPlanDto;

/**
 * @projectName: SafeManagerCloud
 */
public class AppSelectCheckTaskListAdapter extends BaseQuickAdapter<CheckPlanDto.DataBean, BaseViewHolder> {

    /**
     * Off by default, so the scan block stays hidden unless setScanCodeVisible(true) is called
     * before the rows bind.
     */
    private boolean scanCodeVisible=false;

    public AppSelectCheckTaskListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckPlanDto.DataBean item) {

        ImageView mImageView = helper.getView(R.id.iv_check);
        // The image only reflects isChecked; nothing here changes it. To change a selection,
        // update the item and rebind the row.
        mImageView.setImageResource(item.isChecked()? R.mipmap.common_blue_selected : R.mipmap.common_grey_no_selected);


        //扫码图标
        LinearLayout llScan = helper.getView(R.id.ll_scan);
        TextView tvScan = helper.getView(R.id.tv_is_sacn);
        if (scanCodeVisible){
            // Only the flag "1" gives 扫码. Null and any other value give 不扫码.
            String isScanCode = CommonUtils.avoidNullString(item.getScanCodeFlag());
            llScan.setVisibility(View.VISIBLE);
            if (isScanCode.equals("1")){ // 1 代表要扫码
                tvScan.setText("扫码");
            }else {
                tvScan.setText("不扫码");
            }
        }else {
            llScan.setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_hidden_type, CommonUtils.avoidNullStringDefault(item.getHiddenDangerExamineTypeDesc(), "--"));
        String mType = CommonUtils.avoidNullString(item.getHiddenDangerExamineType());

        // Four known types choose the label text and the source field; special and comprehensive
        // inspections both read getSpecialExamination. For any other type, neither view is written
        // by this method.
        if (mType.equals("hierarchicalControl")) {
            //分级管控任务
            helper.setText(R.id.tv_hidden_danger_key, "风险单元：");
            helper.setText(R.id.tv_xuncha_type, CommonUtils.avoidNullStringDefault(item.getUnitName(), "--"));
        } else if (mType.equals("dailyInspection")) {
            helper.setText(R.id.tv_hidden_danger_key, "巡查类型：");
            helper.setText(R.id.tv_xuncha_type, CommonUtils.avoidNullStringDefault(item.getInspectionTypeDesc(), "--"));
        } else if (mType.equals("specialInspection")) {
            // 专项检查任务
            helper.setText(R.id.tv_hidden_danger_key, "专项检查名称：");
            helper.setText(R.id.tv_xuncha_type, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        } else if (mType.equals("comprehensiveInspection")) {
            // 综合性检查任务
            helper.setText(R.id.tv_hidden_danger_key, "综合性检查名称：");
            helper.setText(R.id.tv_xuncha_type, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(), "--"));
        }
        helper.setText(R.id.tv_check_responsible, CommonUtils.avoidNullStringDefault(item.getCheckResponsiblePartyName(), "--"));
        helper.setText(R.id.tv_check_task_name, CommonUtils.avoidNullStringDefault(item.getPlanName(), "--"));
    }

    /**
     * Affects only rows bound after the call.
     */
    public void setScanCodeVisible(boolean visible) {
        scanCodeVisible = visible;
    }
}

/*
 * Binds one offline training record per row: plan name, type, times, location, required or
 * elective tag, credit text, and either a sign-time line or a scan-code badge, plus a nested list
 * of attached files. Which of those last two appears depends on the adapter-wide signMode, so
 * setSignMode has to run before rows bind. Taps on an attached file go to the listener set through
 * setItemClickListener, which receives the file's PhotoInfo. Each bind writes every view it
 * touches in every branch, so a recycled row keeps nothing from the record it showed before.
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.adapter.CommonFileAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.OutlineSignDetailBean;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;

public class OutlineTrainAdapter extends BaseQuickAdapter<OutlineSignDetailBean, BaseViewHolder> {

    private String signMode; // "1" 时显示签到时间，否则显示扫码签到状态

     /**
      * Receives the PhotoInfo of a tapped attachment; it is called from the nested file list's
      * click handler, so it needs to be set before attachments can be tapped.
      */
     OnMyItemPmClick itemClickListener;

    public OutlineTrainAdapter(int layoutResId) {
        super(layoutResId);
    }



    /**
     * Stores the file-click callback used by every row's nested file list; a later call replaces
     * the earlier one for all rows.
     */
    public void setItemClickListener(OnMyItemPmClick onMyItemPmClick){
        itemClickListener = onMyItemPmClick;
    }

    /**
     * Fills one row from item; it reads signMode and, for rows with attachments,
     * itemClickListener.
     */
    @Override
    protected void convert(BaseViewHolder helper, OutlineSignDetailBean item) {
        // These six label views are fetched here because both signMode branches give them the same
        // minimum width.
        TextView tvTrainTypeKey = helper.getView(R.id.tv_train_type_key);
        TextView tvStartTimeKey = helper.getView(R.id.tv_start_time_key);
        TextView tvEndTimeKey = helper.getView(R.id.tv_end_time_key);
        TextView tvTrainAddressKey = helper.getView(R.id.tv_train_address_key);
        TextView tvCreditKey = helper.getView(R.id.tv_credit_key);
        TextView tvSignTimeKey = helper.getView(R.id.tv_sign_time_key);

        helper.setText(R.id.tv_train_name, CommonUtils.avoidNullStringDefault(item.getPlanName(), "--")); // 计划名称
        // Plan type "0" adds the level label in parentheses after the type label, for example
        // "TypeLabel (LevelLabel)"; any other type shows the type label alone, or "--".
        if (CommonUtils.avoidNullStringDefault(item.getPlanType(), "--").equals("0")) {
            helper.setText(R.id.tv_train_type, CommonUtils.avoidNullString(item.getPlanTypeLabel())+ " ("+CommonUtils.avoidNullString(item.getLevelTrainingThreeLabel()) + ")"); // 计划类型
        } else {
            helper.setText(R.id.tv_train_type, CommonUtils.avoidNullStringDefault(item.getPlanTypeLabel(), "--")); // 计划类型
        }
        helper.setText(R.id.tv_start_time,CommonUtils.secondToTimeStr(item.getTrainingActivitiesStartTime(), DateTypeEnum.SECOND, "--")); // 开始时间
        helper.setText(R.id.tv_end_time,CommonUtils.secondToTimeStr(item.getTrainingActivitiesEndTime(), DateTypeEnum.SECOND, "--")); // 结束时间
        helper.setText(R.id.tv_train_address, CommonUtils.avoidNullStringDefault(item.getTrainingLocation(), "--")); // 培训地点

        // A missing training type becomes "--", which matches neither "1" nor "0", so the tag is
        // hidden.
        String trainingType = CommonUtils.avoidNullStringDefault(item.getTrainingType(), "--");
        TextView tvIsNeed = helper.getView(R.id.tv_is_need);
        if ("1".equals(trainingType)) {
            // 1：必修
            tvIsNeed.setVisibility(View.VISIBLE);
            tvIsNeed.setText("必修");
            tvIsNeed.setBackgroundResource(R.drawable.bg_solid_light_red_10_corner);
            tvIsNeed.setTextColor(Color.parseColor("#F56626"));
        } else if ("0".equals(trainingType)) { // 0:选修
            tvIsNeed.setVisibility(View.VISIBLE);
            tvIsNeed.setText("选修");
            tvIsNeed.setBackgroundResource(R.drawable.bg_solid_light_blue_10_corner);
            tvIsNeed.setTextColor(Color.parseColor("#377FF6"));
        } else {
            tvIsNeed.setVisibility(View.GONE);
        }
        // Only flag "1" adds an hours figure after the description; any other flag shows the
        // description alone, or "--" when it is missing.
        String creditFlag = CommonUtils.avoidNullString(item.getCreditMechanismFlag());
        if (!TextUtils.isEmpty(creditFlag) && creditFlag.equals("1")) {
            if (TextUtils.isEmpty(item.getCredit())) {
                helper.setText(R.id.tv_credit, item.getCreditMechanismFlagDesc() + ", --学时");
            } else {
                // A non-empty credit is parsed as a double and rounded to one decimal to test for
                // a whole number: "2" gives "2.0", which is cut to "2"; "2.50" gives "2.5", and
                // the raw "2.50" is shown.
                String result = String.format("%.1f", Double.parseDouble(item.getCredit()));
                if (!result.endsWith(".0")) {
                    helper.setText(R.id.tv_credit, item.getCreditMechanismFlagDesc() + ", " + item.getCredit() + "学时");
                } else {
                    // 整数学时去掉 ".0"
                    helper.setText(R.id.tv_credit, item.getCreditMechanismFlagDesc() + ", " + result.substring(0, result.length() - 2) + "学时");
                }
            }
        } else {
            helper.setText(R.id.tv_credit, CommonUtils.avoidNullStringDefault(item.getCreditMechanismFlagDesc(), "--"));
        }

        TextView tvScanCode = helper.getView(R.id.tv_scan_code);
        String signType = CommonUtils.avoidNullStringDefault(item.getSignType(), "--");
        // Mode "1" shows the sign-time line and hides the scan badge; any other mode does the
        // reverse, and each branch sets both views.
        if (signMode.equals("1")) {
            tvScanCode.setVisibility(View.GONE);

            // The labels get a 110 dp minimum width in this mode and 100 dp in the other,
            // converted to pixels for this context.
            int mMinWidth = CommonUtils.convertDipOrPx(mContext, 110);
            tvTrainTypeKey.setMinWidth(mMinWidth); // 110
            tvStartTimeKey.setMinWidth(mMinWidth);
            tvEndTimeKey.setMinWidth(mMinWidth);
            tvTrainAddressKey.setMinWidth(mMinWidth);
            tvCreditKey.setMinWidth(mMinWidth);
            tvSignTimeKey.setMinWidth(mMinWidth);
            helper.setGone(R.id.ll_sign_time,true);

            // Sign type "1" shows the real offline sign time; any other value, including a missing
            // one, shows when the trainee was added instead.
            if (signType.equals("1")) {
                tvSignTimeKey.setText("签到时间：");
                String signTime = CommonUtils.secondToTimeStr(item.getOfflineSignRealTime(), DateTypeEnum.SECOND, "--");
                helper.setText(R.id.tv_sign_time, signTime);
            } else {
                tvSignTimeKey.setText("受训人添加时间：");
                String createTime = CommonUtils.secondToTimeStr(item.getParticipateCreateDate(), DateTypeEnum.SECOND, "--");
                helper.setText(R.id.tv_sign_time, createTime);
            }

        } else {
            helper.setGone(R.id.ll_sign_time,false);
            int mMinWidth = CommonUtils.convertDipOrPx(mContext, 100);
            tvTrainTypeKey.setMinWidth(mMinWidth); // 100
            tvStartTimeKey.setMinWidth(mMinWidth);
            tvEndTimeKey.setMinWidth(mMinWidth);
            tvTrainAddressKey.setMinWidth(mMinWidth);
            tvCreditKey.setMinWidth(mMinWidth);
            tvSignTimeKey.setMinWidth(mMinWidth);

            // A missing flag becomes "--" and falls into the "no scan needed" branch.
            String offlineSignInFlag = CommonUtils.avoidNullStringDefault(item.getOfflineSignInFlag(), "--");
            tvScanCode.setVisibility(View.VISIBLE);
            if ("1".equals(offlineSignInFlag)) {
                tvScanCode.setText("扫码签到");
                tvScanCode.setTextColor(Color.parseColor("#377FF6"));
                tvScanCode.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
            } else {
                tvScanCode.setText("无需扫码签到");
                tvScanCode.setTextColor(Color.parseColor("#73000000"));
                tvScanCode.setBackgroundResource(R.drawable.bg_all_white_solid_corner);
            }
        }


        // The attachment list is set up again on every bind with a new layout manager and adapter,
        // so its data and click handler always belong to the current item.
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the attachment list does not scroll apart from the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        /**
         * 相关文件列表
         */
        CommonFileAdapter fileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        recyclerView.setAdapter(fileAdapter);
        // A null or empty file list hides the attachment area; otherwise its data and click
        // forwarding are set.
        if (item.getFileInfo() != null && item.getFileInfo().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            fileAdapter.setNewData(item.getFileInfo());
            fileAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Casts the tapped entry of the attachment adapter's data to PhotoInfo before
                    // handing it on.
                    itemClickListener.onMyClick((PhotoInfo) adapter.getData().get(position));
                }
            });

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the display mode for all rows; rows already on screen change only when they are bound
     * again.
     */
    public void setSignMode(String signMode) {
        this.signMode= signMode;
    }

}

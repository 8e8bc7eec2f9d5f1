/*
 * Binds each repair ticket in a list to one row of the given layout: ticket name, state, first
 * reporter, area, creation and planned times, and a completion label. Two settings change how each
 * row looks, and both are read on every bind: sheetType decides whether the enterprise-name row
 * shows, and showStatusIcon switches a state icon on or off. Each branch below sets visibility
 * explicitly because row views are reused and would otherwise keep settings from an earlier item.
 * setSheetType must be called before the list binds.
 */
package com.daltalix.safemanagercloud.adapter.worksheet;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RepairDto;

import java.util.List;

/**
 * app维修工单适配器
 */

public class AppRepairSheetAdapter extends BaseQuickAdapter<RepairDto.DataBean.ListBean, BaseViewHolder> {
    /**
     * Compared with "1" and "2" in convert by calling equals on it directly, so it must be
     * non-null before any row binds.
     */
    private String sheetType;
    /**
     * When false, the state icon view is removed from the layout in every row.
     */
    private boolean showStatusIcon;

    public AppRepairSheetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_sheet_name, CommonUtils.avoidNullStringDefault(item.getTicketName(), "--"));
        helper.setText(R.id.tv_deal_type, CommonUtils.avoidNullStringDefault(item.getTicketReportStateName(), "--"));
        // Only the first reporter is shown. With no post name the row shows just the full name;
        // otherwise it shows name(org | post), with org and post each defaulted to "--". For
        // example, org null and post P give name(-- | P).
        List<PeopleBean> reportName = item.getReportName();
        if (reportName != null && reportName.size() > 0) {
            if (TextUtils.isEmpty(reportName.get(0).getPostName())) {
                helper.setText(R.id.tv_reporter, reportName.get(0).getFullName());
            } else
                helper.setText(R.id.tv_reporter, reportName.get(0).getFullName() + "(" + CommonUtils.avoidNullStringDefault(reportName.get(0).getOrgName(), "--")
                        + " | " + CommonUtils.avoidNullStringDefault(reportName.get(0).getPostName(), "--") + ")");
        } else
            helper.setText(R.id.tv_reporter, "--");
        helper.setText(R.id.tv_location_area, CommonUtils.avoidNullStringDefault(item.getRegionalLocation(), "--"));
        // Creation time is formatted at SECOND granularity and the planned finish time at DAY
        // granularity; both fall back to "--".
        helper.setText(R.id.tv_create_time, CommonUtils.secondToTimeStr(item.getTicketCreationTime(), DateTypeEnum.SECOND, "--"));
        helper.setText(R.id.tv_hope_finish_time, CommonUtils.secondToTimeStr(item.getTicketPlanTime(), DateTypeEnum.DAY, "--"));
        // Only a completion status of exactly "1" shows the status label; any other value hides
        // it, which also clears a label left on a reused row.
        if (CommonUtils.avoidNullString(item.getCompletionStatus()).equals("1"))
            helper.setGone(R.id.tv_status_name, true);
        else
            helper.setGone(R.id.tv_status_name, false);

        // Type "2" shows the enterprise row and fills it with the enterprise name; "1" and any
        // other value hide it. The responsible row is hidden in all three branches.
        if (sheetType.equals("1")) {
            helper.setGone(R.id.ll_company_name, false);
            helper.setGone(R.id.ll_responsible, false);
        } else if (sheetType.equals("2")) {
            helper.setGone(R.id.ll_company_name, true);
            helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));
            helper.setGone(R.id.ll_responsible, false);
        } else {
            helper.setGone(R.id.ll_company_name, false);
            helper.setGone(R.id.ll_responsible, false);
        }

        // Only a ticket state of "afoot" gets the waiting icon, and every other state gets the
        // finished icon. Both branches make the icon visible, so an icon hidden on a reused row
        // shows again.
        if (showStatusIcon) {
            if (!CommonUtils.avoidNullString(item.getTicketState()).equals("afoot")) {
                helper.setGone(R.id.iv_status, true);
                helper.setImageResource(R.id.iv_status, R.mipmap.finishi_deal_status_icon);
            } else {
                helper.setGone(R.id.iv_status, true);
                helper.setImageResource(R.id.iv_status, R.mipmap.wait_deal_status_icon);
            }
        } else
            helper.setGone(R.id.iv_status, false);
    }

    public void setSheetType(String sheetType) {
        this.sheetType = sheetType;
    }

    public void setShowStatusIcon(boolean showStatusIcon) {
        this.showStatusIcon = showStatusIcon;
    }
}

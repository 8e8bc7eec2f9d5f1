/*
 * Binds one company per row with its name and a single count chosen by the adapter-wide countType,
 * so setCountType must run before rows bind. The count is one of the report, rectify,
 * major-judgment, alarm or event-warning counts, and a missing count shows "0".
 */
package com.daltalix.safemanagercloud.adapter.pmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyReportDto;

public class ReportCompanyListAdapter extends BaseQuickAdapter<CompanyReportDto.DataBean.ListBean, BaseViewHolder> {
    public ReportCompanyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Selects the count shown in every row: "0", "1", "2", "4" and "5" each pick a field; "3" and
     * any other value show a plain "0". convert calls equals on this value.
     */
    private String countType; // 决定显示哪一项统计数量

    @Override
    protected void convert(BaseViewHolder helper, CompanyReportDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(),"--"));
        // For example, countType "4" with an alarm count of "7" shows "7", and with no alarm count
        // it shows "0".
        if(countType.equals("0")){
            helper.setText(R.id.tv_company_count, CommonUtils.avoidNullStringDefault(item.getHiddenReportCount(),"0"));
        } else if(countType.equals("1")){
            helper.setText(R.id.tv_company_count, CommonUtils.avoidNullStringDefault(item.getHiddenRectifyCount(),"0"));
        }else if(countType.equals("2")){
            helper.setText(R.id.tv_company_count, CommonUtils.avoidNullStringDefault(item.getMajorJudgmentSubmitCount(),"0"));
        }else if(countType.equals("4")){
            helper.setText(R.id.tv_company_count,CommonUtils.avoidNullStringDefault(item.getAlarmCount(),"0"));
        }else if(countType.equals("5")){
            helper.setText(R.id.tv_company_count,CommonUtils.avoidNullStringDefault(item.getEventWarningCount(),"0"));
        }else{
            helper.setText(R.id.tv_company_count, "0");
        }
    }

    /**
     * Changing the type affects only rows bound afterwards.
     */
    public void setCountType(String countType) {
        this.countType = countType;
    }
}

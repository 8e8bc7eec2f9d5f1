/*
 * Binds one enterprise row with its check-record count and its hidden-danger count. The name falls
 * back to "--".
 */
package com.daltalix.safemanagercloud.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;

/**
 * @projectName: SafeManagerCloud
 */
public class CheckRecordCompanyAdpter extends BaseQuickAdapter<CheckCompanyListDto.DataBean.ListBean, BaseViewHolder> {

    public CheckRecordCompanyAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckCompanyListDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));
        // Concatenation turns each count into a String, so setText shows it as text rather than
        // treating a number as a string-resource id.
        helper.setText(R.id.tv_check_count, "" + item.getCheckRecordNumber());
        helper.setText(R.id.tv_report_count, "" + item.getHiddenDangerNumber());
    }
}

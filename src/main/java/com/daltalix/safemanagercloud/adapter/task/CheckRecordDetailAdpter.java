/*
 * Binds one inspection check record per list row: task, plan, hidden-danger type, checker and
 * check date, each falling back to "--" when empty. Two inputs shape the row. pageType, set from
 * outside through setPageType, decides whether the company line appears. The record's
 * hidden-danger examine type picks which label and value fill the shared risk-unit slot.
 * setPageType has to be called before the first row is bound, because convert calls equals on
 * pageType directly.
 */
package com.daltalix.safemanagercloud.adapter.task;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckRecordListDto;

public class CheckRecordDetailAdpter extends BaseQuickAdapter<CheckRecordListDto.DataBean.ListBean, BaseViewHolder> {
    /**
     * Page mode, where only "2" shows the enterprise name; it stays null until setPageType runs,
     * and convert dereferences it on every bind.
     */
    private String pageType;

    public CheckRecordDetailAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRecordListDto.DataBean.ListBean item) {
        helper.setText(R.id.tv_task_name, com.daltalix.common.utils.CommonUtils.avoidNullStringDefault(item.getTaskName(), "--"));
        // In this adapter library setGone(id, true) makes the view visible and false makes it
        // gone, so the company row appears only in mode "2".
        if (pageType.equals("2")) {
            helper.setGone(R.id.ll_company, true);
            helper.setText(R.id.tv_company_name, CommonUtils.avoidNullStringDefault(item.getEnterpriseName(), "--"));
        } else {
            helper.setGone(R.id.ll_company, false);
        }
        helper.setText(R.id.tv_check_plan, CommonUtils.avoidNullStringDefault(item.getPlanName(), "--"));
        helper.setText(R.id.tv_hidden_type, CommonUtils.avoidNullStringDefault(item.getHiddenDangerExamineTypeDesc(), "--"));
        // The same label/value pair is reused per examine type. For any other type the label is
        // cleared and the value shows "--".
        String examineType = CommonUtils.avoidNullString(item.getHiddenDangerExamineType());
        if (examineType.equals("hierarchicalControl")) {
            helper.setText(R.id.tv_risk_unit_key, "风险单元：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getUnitName(),"--"));
        } else if (examineType.equals("dailyInspection")) {
            helper.setText(R.id.tv_risk_unit_key, "巡查类型：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getInspectionTypeDesc(),"--"));
        } else if (examineType.equals("specialInspection")) {
            helper.setText(R.id.tv_risk_unit_key, "专项检查名称：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(),"--"));
        } else if (examineType.equals("comprehensiveInspection")) {
            helper.setText(R.id.tv_risk_unit_key, "综合性检查名称：");
            helper.setText(R.id.tv_risk_unit, CommonUtils.avoidNullStringDefault(item.getSpecialExamination(),"--"));
        } else {
            helper.setText(R.id.tv_risk_unit_key, "");
            helper.setText(R.id.tv_risk_unit, "--");
        }
        // The tv_is_overtime view is shown only when the check result is exactly "danger"; a null
        // result becomes an empty string first and so hides it.
        if ("danger".equals(CommonUtils.avoidNullString(item.getCheckResult()))) {
            helper.setGone(R.id.tv_is_overtime, true);
        } else {
            helper.setGone(R.id.tv_is_overtime, false);
        }
        helper.setText(R.id.tv_check_responsible, CommonUtils.avoidNullStringDefault(item.getCheckResponsiblePartyName(), "--"));
        // Only the first checker in the list is shown, formatted as name(org | post) with "--" for
        // any missing part, e.g. name "A", org "B" and no post give "A(B | --)"; a null or empty
        // list shows "--".
        if (item.getCheckUserList() != null && item.getCheckUserList().size() > 0) {
            PeopleBean bean = item.getCheckUserList().get(0);
            helper.setText(R.id.tv_check_people, CommonUtils.avoidNullStringDefault(bean.getFullName(), "--") + "(" + CommonUtils.avoidNullStringDefault(bean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(bean.getPostName(), "--") + ")");
        } else {
            helper.setText(R.id.tv_check_people, "--");
        }
        // checkDate is read as seconds, per DateTypeEnum.SECOND, and formatted as a time string,
        // with "--" passed as the fallback text.
        helper.setText(R.id.tv_check_date, com.daltalix.common.utils.CommonUtils.secondToTimeStr(item.getCheckDate(), DateTypeEnum.SECOND, "--"));
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}

/*
 * Holds one filter option as a date flag string and two int counts, stored as given; unlike most
 * classes here it does not extend BaseResponse.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * 主页筛选基层上报隐患状态的过滤条件数据实体
 */
public class ScreenEnterpriseReportHiddenStatusBean {

    private String dateFlag;
    /**
     * Both counts are primitive ints, so they read 0 when never set, and nothing checks that they
     * are non-negative.
     */
    private int reportedEnterpriseCount;
    private int reportedHiddenCount;

    public String getDateFlag() {
        return dateFlag;
    }

    public int getReportedEnterpriseCount() {
        return reportedEnterpriseCount;
    }

    public int getReportedHiddenCount() {
        return reportedHiddenCount;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public void setReportedEnterpriseCount(int reportedEnterpriseCount) {
        this.reportedEnterpriseCount = reportedEnterpriseCount;
    }

    public void setReportedHiddenCount(int reportedHiddenCount) {
        this.reportedHiddenCount = reportedHiddenCount;
    }
}

/*
 * Holds six counter values, each as a String, with plain getters and setters. Nothing parses,
 * totals or checks them, so a caller that wants numbers must parse each one and handle null or
 * non-numeric text.
 */
package com.daltalix.safemanagercloud.entitle;

public class CountMapCount {
    public String getAcceptHiddenCount() {
        return acceptHiddenCount;
    }

    public String getFinishCheckEnterpriseCount() {
        return finishCheckEnterpriseCount;
    }

    public String getFinishCheckTaskCount() {
        return finishCheckTaskCount;
    }

    public String getProcessedWorkheetCount() {
        return processedWorkheetCount;
    }

    public String getRectifyHiddenCount() {
        return rectifyHiddenCount;
    }

    public String getReportHiddenCount() {
        return reportHiddenCount;
    }

    /**
     * Reads the same rectifyHiddenCount field as getRectifyHiddenCount, so both names always
     * return one shared value.
     */
    public String getRetifyHiddenCount() {
        return rectifyHiddenCount;
    }

    public void setAcceptHiddenCount(String acceptHiddenCount) {
        this.acceptHiddenCount = acceptHiddenCount;
    }

    public void setFinishCheckEnterpriseCount(String finishCheckEnterpriseCount) {
        this.finishCheckEnterpriseCount = finishCheckEnterpriseCount;
    }

    public void setFinishCheckTaskCount(String finishCheckTaskCount) {
        this.finishCheckTaskCount = finishCheckTaskCount;
    }

    public void setProcessedWorkheetCount(String processedWorkheetCount) {
        this.processedWorkheetCount = processedWorkheetCount;
    }

    public void setRectifyHiddenCount(String rectifyHiddenCount) {
        this.rectifyHiddenCount = rectifyHiddenCount;
    }

    public void setReportHiddenCount(String reportHiddenCount) {
        this.reportHiddenCount = reportHiddenCount;
    }

    /**
     * Writes rectifyHiddenCount just as setRectifyHiddenCount does; whichever of the two setters
     * runs last decides the value both getters return.
     */
    public void setRetifyHiddenCount(String rectifyHiddenCount) {
        this.rectifyHiddenCount = rectifyHiddenCount;
    }

    /**
     * Fields default to null, so an unset counter reads as null rather than "0".
     */
    private String reportHiddenCount ;//检查上报数量
    private String rectifyHiddenCount ;//整改未通过数量
    private String acceptHiddenCount;//待验收
    private String processedWorkheetCount ;//待处理工单
    private String finishCheckEnterpriseCount ;//完成企业检查
    private String finishCheckTaskCount ;//完成任务检查
}

/*
 * Holds one set of figures plus display flags: a type string, hidden and up flags, a yearOrMonth
 * long, a key, several counts kept as Strings, and a position. It has no logic beyond accessors
 * and a toString for logging, so every value is whatever the last setter stored.
 */
package com.daltalix.safemanagercloud.entitle;

public class MainFinishDto {
    private String showType;//  类型判断
    /**
     * Because the boolean fields are named isX, their accessors are isHidden/setHidden,
     * isWulian/setWulian and isUp/setUp. JavaBeans-based tools therefore see the properties as
     * hidden, wulian and up, not as the field names.
     */
    private boolean isHidden;//底部是否隐藏
    private boolean isWulian;//是否是物联网作业
    /**
     * A long with no encoding defined in this class. It is 0 when unset.
     */
    private long yearOrMonth;// 年月
    private String key;
    /**
     * The counts are Strings, so they may be null or non-numeric. Any caller doing arithmetic must
     * parse them and handle that case.
     */
    private String processedWorkheetCount;//  工单已处理
    private String finishCheckTaskCount;//  已完成检查任务
    private String retifyHiddenCount;//  隐患已整改
    private String acceptHiddenCount;//  隐患已验收
    private String reportHiddenCount;//  隐患已上报
    private String finishCheckEnterpriseCount;//  检查企业数量（巡检企业数量）
    /**
     * isUp and position default to false and 0, and no method here reads them beyond their
     * accessors.
     */
    private boolean isUp;
    private int position;

    public String getAcceptHiddenCount() {
        return acceptHiddenCount;
    }

    public String getFinishCheckEnterpriseCount() {
        return finishCheckEnterpriseCount;
    }

    public String getFinishCheckTaskCount() {
        return finishCheckTaskCount;
    }

    public String getKey() {
        return key;
    }

    public int getPosition() {
        return position;
    }

    public String getProcessedWorkheetCount() {
        return processedWorkheetCount;
    }

    public String getReportHiddenCount() {
        return reportHiddenCount;
    }

    public String getRetifyHiddenCount() {
        return retifyHiddenCount;
    }

    public String getShowType() {
        return showType;
    }

    public long getYearOrMonth() {
        return yearOrMonth;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public boolean isUp() {
        return isUp;
    }

    public boolean isWulian() {
        return isWulian;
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

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProcessedWorkheetCount(String processedWorkheetCount) {
        this.processedWorkheetCount = processedWorkheetCount;
    }

    public void setReportHiddenCount(String reportHiddenCount) {
        this.reportHiddenCount = reportHiddenCount;
    }

    public void setRetifyHiddenCount(String retifyHiddenCount) {
        this.retifyHiddenCount = retifyHiddenCount;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public void setWulian(boolean wulian) {
        isWulian = wulian;
    }

    public void setYearOrMonth(long yearOrMonth) {
        this.yearOrMonth = yearOrMonth;
    }

    @Override
    public String toString() {
        // Builds the text from the first ten fields in declaration order.
        // finishCheckEnterpriseCount, isUp and position are not included, so they never appear in
        // this output.
        return "MainFinishDto{" +
                "showType='" + showType + '\'' +
                ", isHidden=" + isHidden +
                ", isWulian=" + isWulian +
                ", yearOrMonth=" + yearOrMonth +
                ", key='" + key + '\'' +
                ", processedWorkheetCount='" + processedWorkheetCount + '\'' +
                ", finishCheckTaskCount='" + finishCheckTaskCount + '\'' +
                ", retifyHiddenCount='" + retifyHiddenCount + '\'' +
                ", acceptHiddenCount='" + acceptHiddenCount + '\'' +
                ", reportHiddenCount='" + reportHiddenCount + '\'' +
                '}';
    }
}

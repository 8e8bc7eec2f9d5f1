/*
 * Holds one option in a selection list: a display name, a status id and a selected flag, plus
 * optional report type fields and an allowed count. Each constructor fills a different subset of
 * fields. The fields a constructor skips keep their defaults: null strings, false flags and a time
 * of 0.
 */
package com.daltalix.common.entitle;

public class AppSendSelectVo {

    private String statusName;//名称
    private String status;//状态id
    private boolean selected;
    private String statusOriginName;
    private String reportType;//隐患类型
    private String reportTypeName;//类型名称
    /**
     * Kept as a String, so callers must parse it before doing arithmetic with it.
     */
    private String count;//可报数量
    private boolean isFirst;//是否第一个
    /**
     * showeType has no getter or setter in this class; only toString reads it.
     */
    private String showeType;

    /**
     * Lists every field except time.
     */
    @Override
    public String toString() {
        return "AppSendSelectVo{" +
                "statusName='" + statusName + '\'' +
                ", status='" + status + '\'' +
                ", selected=" + selected +
                ", statusOriginName='" + statusOriginName + '\'' +
                ", reportType='" + reportType + '\'' +
                ", reportTypeName='" + reportTypeName + '\'' +
                ", count='" + count + '\'' +
                ", isFirst=" + isFirst +
                ", showeType='" + showeType + '\'' +
                '}';
    }

    /**
     * Sets only the status fields; the report fields stay null and isFirst stays false.
     */
    public AppSendSelectVo(String statusName, String status, boolean selected) {
        this.statusName = statusName;
        this.status = status;
        this.selected = selected;
    }

    /**
     * Same as the three-argument form, and also sets isFirst.
     */
    public AppSendSelectVo(String statusName, String status, boolean selected,boolean isFirst) {
        this.statusName = statusName;
        this.status = status;
        this.selected = selected;
        this.isFirst = isFirst;
    }


    /**
     * Same as the three-argument form, and also stores statusOriginName.
     */
    public AppSendSelectVo(String statusName, String status, boolean selected,String statusOriginName) {
        this.statusName = statusName;
        this.status = status;
        this.selected = selected;
        this.statusOriginName = statusOriginName;
    }

    /**
     * Takes the type name before the type id, in the same name-then-id order the status
     * constructors use; the status fields stay null. Because count is a String here, this overload
     * does not clash with the (String, String, boolean, boolean) one.
     */
    public AppSendSelectVo(String reportTypeName, String reportType, String count, boolean selected) {
        super();
        this.selected = selected;
        this.reportType = reportType;
        this.reportTypeName = reportTypeName;
        this.count = count;
    }

    /**
     * Leaves every field at its default: null strings, false flags and time 0.
     */
    public AppSendSelectVo() {
        super();
    }

    /**
     * No constructor sets time, so it stays 0 until setTime runs.
     */
    private long time;
    public long getTime() {
        return time;
    }
    public void setTime(long time) {
        this.time = time;
    }

    public String getCount() {
        return count;
    }

    public String getReportType() {
        return reportType;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public void setReportTypeName(String reportTypeName) {
        this.reportTypeName = reportTypeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusOriginName() {
        return statusOriginName;
    }

    public void setStatusOriginName(String statusOriginName) {
        this.statusOriginName = statusOriginName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }
}

/*
 * Carries three Strings (report id, read way and report type) through plain getters and setters.
 * No checks are applied, so any of them may still be null or empty when the object is passed on.
 */
package com.daltalix.safemanagercloud.entitle;

public class WorkReportReadRecordSaveParam {

    private String workReportId;
    private String workReportReadWay;
    private String workReportType;

    public String getWorkReportId() {
        return workReportId;
    }

    public void setWorkReportId(String workReportId) {
        this.workReportId = workReportId;
    }

    public String getWorkReportReadWay() {
        return workReportReadWay;
    }

    public void setWorkReportReadWay(String workReportReadWay) {
        this.workReportReadWay = workReportReadWay;
    }

    public String getWorkReportType() {
        return workReportType;
    }

    public void setWorkReportType(String workReportType) {
        this.workReportType = workReportType;
    }
}

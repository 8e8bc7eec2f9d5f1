/*
 * Response object holding a success flag and a DataBean whose three String fields name a work
 * report, its read way and its type. Each field is set and read through plain accessors.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class WorkReportReadDto extends BaseResponse{

    private boolean success;
    /**
     * Null until setData runs, so getData().getWorkReportId() needs a null check first.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has the same three String fields as WorkReportReadRecordSaveParam, yet no shared type links
     * the two.
     */
    public static class DataBean {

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
}

/*
 * Wraps a success flag and one DataBean holding three int totals plus a list of
 * ScreenEnterpriseReportHiddenStatusBean entries. The totals and the list are set separately, so
 * nothing here keeps the totals consistent with the list's size or contents.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class WarningTrendDto extends BaseResponse {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * The three totals are primitive ints and read 0 when unset, while the list field reads
         * null, so an unfilled DataBean shows zeros with no list. Callers cannot use a 0 total to
         * tell a real zero from a missing value.
         */
        private int enterpriseCount;
        private int reportedEnterpriseCountAll;
        private int reportedHiddenCountAll;
        private List<ScreenEnterpriseReportHiddenStatusBean> screenEnterpriseReportHiddenStatus;

        public int getEnterpriseCount() {
            return enterpriseCount;
        }

        public int getReportedEnterpriseCountAll() {
            return reportedEnterpriseCountAll;
        }

        public int getReportedHiddenCountAll() {
            return reportedHiddenCountAll;
        }

        /**
         * Returns the stored list reference itself, so edits through it change this DataBean's
         * data.
         */
        public List<ScreenEnterpriseReportHiddenStatusBean> getScreenEnterpriseReportHiddenStatus() {
            return screenEnterpriseReportHiddenStatus;
        }

        public void setEnterpriseCount(int enterpriseCount) {
            this.enterpriseCount = enterpriseCount;
        }

        public void setReportedEnterpriseCountAll(int reportedEnterpriseCountAll) {
            this.reportedEnterpriseCountAll = reportedEnterpriseCountAll;
        }

        public void setReportedHiddenCountAll(int reportedHiddenCountAll) {
            this.reportedHiddenCountAll = reportedHiddenCountAll;
        }

        public void setScreenEnterpriseReportHiddenStatus(List<ScreenEnterpriseReportHiddenStatusBean> screenEnterpriseReportHiddenStatus) {
            this.screenEnterpriseReportHiddenStatus = screenEnterpriseReportHiddenStatus;
        }


    }
}

/*
 * Holds a summary of hazard investigation and management figures as a BaseResponse subclass, made
 * of a success flag plus a DataBean of twelve fields. Ten of those fields are int counts. The
 * other two, recentCheckedTaskQOQ and recentReportedHiddenQOQ, are Strings holding percentage
 * text. Every field is plain state with its own getter and setter, and nothing here derives one
 * figure from another.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * description : 获取隐患信息调查和管理返回信息
 *
 */
public class HiddenInvestigaAndManagerDto extends BaseResponse {


    /**
     * data : {"acceptHiddenCount":0,"allCheckEnterpriseCount":1,"allCheckTimesCount":2,"checkPlanCount":1,"expireUncheckedTaskCount":0,"needCheckTaskCount":1,"recentCheckedTaskCount":1353,"recentCheckedTaskQOQ":"0.0%","recentReportedHiddenCount":268,"recentReportedHiddenQOQ":"0.0%","reportEnterpriseCount":1,"reportHiddenCount":3}
     * success : true
     */

    private DataBean data;
    /**
     * Defaults to false and is set independently of data.
     */
    private boolean success;

    /**
     * Null until setData is called, so reading any count through getData() on an unset response
     * throws NullPointerException.
     */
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

    /**
     * Static nested class, so it can be built on its own as new
     * HiddenInvestigaAndManagerDto.DataBean().
     */
    public static class DataBean {
        /**
         * acceptHiddenCount : 0
         * allCheckEnterpriseCount : 1
         * allCheckTimesCount : 2
         * checkPlanCount : 1
         * expireUncheckedTaskCount : 0
         * needCheckTaskCount : 1
         * recentCheckedTaskCount : 1353
         * recentCheckedTaskQOQ : 0.0%
         * recentReportedHiddenCount : 268
         * recentReportedHiddenQOQ : 0.0%
         * reportEnterpriseCount : 1
         * reportHiddenCount : 3
         */

        private int acceptHiddenCount;
        /**
         * Each count is a primitive int defaulting to 0, so an unset count reads the same as a
         * real zero. Values above 2147483647 cannot be held.
         */
        private int allCheckEnterpriseCount;
        private int allCheckTimesCount;
        private int checkPlanCount;
        private int expireUncheckedTaskCount;
        private int needCheckTaskCount;
        /**
         * Set separately from recentCheckedTaskQOQ; changing the count does not recompute that
         * text.
         */
        private int recentCheckedTaskCount;
        /**
         * Text, not a number: to compare or add it, first handle null, then strip the trailing %
         * and parse. For example, "0.0%" becomes "0.0", and Double.parseDouble turns that into
         * 0.0.
         */
        private String recentCheckedTaskQOQ;
        private int recentReportedHiddenCount;
        /**
         * Same handling as recentCheckedTaskQOQ, and it is not recomputed when
         * recentReportedHiddenCount changes.
         */
        private String recentReportedHiddenQOQ;
        private int reportEnterpriseCount;
        private int reportHiddenCount;

        public int getAcceptHiddenCount() {
            return acceptHiddenCount;
        }

        public int getAllCheckEnterpriseCount() {
            return allCheckEnterpriseCount;
        }

        public int getAllCheckTimesCount() {
            return allCheckTimesCount;
        }

        public int getCheckPlanCount() {
            return checkPlanCount;
        }

        public int getExpireUncheckedTaskCount() {
            return expireUncheckedTaskCount;
        }

        public int getNeedCheckTaskCount() {
            return needCheckTaskCount;
        }

        public int getRecentCheckedTaskCount() {
            return recentCheckedTaskCount;
        }

        public String getRecentCheckedTaskQOQ() {
            return recentCheckedTaskQOQ;
        }

        public int getRecentReportedHiddenCount() {
            return recentReportedHiddenCount;
        }

        public String getRecentReportedHiddenQOQ() {
            return recentReportedHiddenQOQ;
        }

        public int getReportEnterpriseCount() {
            return reportEnterpriseCount;
        }

        public int getReportHiddenCount() {
            return reportHiddenCount;
        }

        /**
         * Like every count setter here, this accepts any int, negatives included, with no range
         * check.
         */
        public void setAcceptHiddenCount(int acceptHiddenCount) {
            this.acceptHiddenCount = acceptHiddenCount;
        }

        public void setAllCheckEnterpriseCount(int allCheckEnterpriseCount) {
            this.allCheckEnterpriseCount = allCheckEnterpriseCount;
        }

        public void setAllCheckTimesCount(int allCheckTimesCount) {
            this.allCheckTimesCount = allCheckTimesCount;
        }

        public void setCheckPlanCount(int checkPlanCount) {
            this.checkPlanCount = checkPlanCount;
        }

        public void setExpireUncheckedTaskCount(int expireUncheckedTaskCount) {
            this.expireUncheckedTaskCount = expireUncheckedTaskCount;
        }

        public void setNeedCheckTaskCount(int needCheckTaskCount) {
            this.needCheckTaskCount = needCheckTaskCount;
        }

        public void setRecentCheckedTaskCount(int recentCheckedTaskCount) {
            this.recentCheckedTaskCount = recentCheckedTaskCount;
        }

        public void setRecentCheckedTaskQOQ(String recentCheckedTaskQOQ) {
            this.recentCheckedTaskQOQ = recentCheckedTaskQOQ;
        }

        public void setRecentReportedHiddenCount(int recentReportedHiddenCount) {
            this.recentReportedHiddenCount = recentReportedHiddenCount;
        }

        public void setRecentReportedHiddenQOQ(String recentReportedHiddenQOQ) {
            this.recentReportedHiddenQOQ = recentReportedHiddenQOQ;
        }

        public void setReportEnterpriseCount(int reportEnterpriseCount) {
            this.reportEnterpriseCount = reportEnterpriseCount;
        }

        public void setReportHiddenCount(int reportHiddenCount) {
            this.reportHiddenCount = reportHiddenCount;
        }
    }
}

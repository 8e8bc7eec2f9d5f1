/*
 * Holds a check-task trend summary returned with a success flag: one DataBean with overall task
 * counts, recent counts with their QOQ values, and two lists of per-period rows. Both lists use
 * the same CheckExecutionStatusBean type, so a row carries every count field whichever list it
 * sits in. Nothing is computed here; values are stored and returned as given.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

import java.util.List;

public class CompanyDoThingTrendDto extends BaseResponse {

    /**
     * Null until setData is called.
     */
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
         * Counts are primitive ints, so any count never set reads 0.
         */
        private int checkPlan;
        private int checkedTaskCount;
        private int toBeCheckedTaskCount;

        private int recentCheckedTaskCount;
        /**
         * Typed Object, so it may hold null, a number or text; check the runtime type before
         * casting, since a wrong cast throws ClassCastException.
         */
        private Object recentCheckedTaskQOQ;
        private int recentReportedHiddenCount;
        private Object recentReportedHiddenQOQ;
        /**
         * Two separate lists of the same row type that are not linked; each is null until set and
         * keeps rows in the order supplied.
         */
        private List<CheckExecutionStatusBean> checkExecutionStatus;
        private List<CheckExecutionStatusBean> checkTaskAndReportedHiddenStatus;

        public List<CheckExecutionStatusBean> getCheckExecutionStatus() {
            return checkExecutionStatus;
        }

        public int getCheckPlan() {
            return checkPlan;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<CheckExecutionStatusBean> getCheckTaskAndReportedHiddenStatus() {
            return checkTaskAndReportedHiddenStatus;
        }

        public int getCheckedTaskCount() {
            return checkedTaskCount;
        }

        public int getRecentCheckedTaskCount() {
            return recentCheckedTaskCount;
        }

        public Object getRecentCheckedTaskQOQ() {
            return recentCheckedTaskQOQ;
        }

        public int getRecentReportedHiddenCount() {
            return recentReportedHiddenCount;
        }

        public Object getRecentReportedHiddenQOQ() {
            return recentReportedHiddenQOQ;
        }

        public int getToBeCheckedTaskCount() {
            return toBeCheckedTaskCount;
        }

        public void setCheckExecutionStatus(List<CheckExecutionStatusBean> checkExecutionStatus) {
            this.checkExecutionStatus = checkExecutionStatus;
        }

        public void setCheckPlan(int checkPlan) {
            this.checkPlan = checkPlan;
        }

        public void setCheckTaskAndReportedHiddenStatus(List<CheckExecutionStatusBean> checkTaskAndReportedHiddenStatus) {
            this.checkTaskAndReportedHiddenStatus = checkTaskAndReportedHiddenStatus;
        }

        public void setCheckedTaskCount(int checkedTaskCount) {
            this.checkedTaskCount = checkedTaskCount;
        }

        public void setRecentCheckedTaskCount(int recentCheckedTaskCount) {
            this.recentCheckedTaskCount = recentCheckedTaskCount;
        }

        public void setRecentCheckedTaskQOQ(Object recentCheckedTaskQOQ) {
            this.recentCheckedTaskQOQ = recentCheckedTaskQOQ;
        }

        public void setRecentReportedHiddenCount(int recentReportedHiddenCount) {
            this.recentReportedHiddenCount = recentReportedHiddenCount;
        }

        public void setRecentReportedHiddenQOQ(Object recentReportedHiddenQOQ) {
            this.recentReportedHiddenQOQ = recentReportedHiddenQOQ;
        }

        public void setToBeCheckedTaskCount(int toBeCheckedTaskCount) {
            this.toBeCheckedTaskCount = toBeCheckedTaskCount;
        }

        /**
         * One row of per-period figures keyed by dateFlag text; fields never set keep 0 or null.
         */
        public static class CheckExecutionStatusBean {

            private String dateFlag;
            /**
             * Held as text and not derived from the counts beside it; for example beCheckTask 4
             * and checkedTaskCount 2 do not make this 50% unless a caller sets it so.
             */
            private String completionRate;
            private int beCheckTask;
            private int expireTask;
            private int checkedTaskCount;
            private int reportedHiddenCount;

            public int getBeCheckTask() {
                return beCheckTask;
            }

            public int getCheckedTaskCount() {
                return checkedTaskCount;
            }

            public String getCompletionRate() {
                return completionRate;
            }

            public String getDateFlag() {
                return dateFlag;
            }

            public int getExpireTask() {
                return expireTask;
            }

            public int getReportedHiddenCount() {
                return reportedHiddenCount;
            }

            public void setBeCheckTask(int beCheckTask) {
                this.beCheckTask = beCheckTask;
            }

            public void setCheckedTaskCount(int checkedTaskCount) {
                this.checkedTaskCount = checkedTaskCount;
            }

            /**
             * Stores the text unchanged; no format is enforced.
             */
            public void setCompletionRate(String completionRate) {
                this.completionRate = completionRate;
            }

            public void setDateFlag(String dateFlag) {
                this.dateFlag = dateFlag;
            }

            public void setExpireTask(int expireTask) {
                this.expireTask = expireTask;
            }

            public void setReportedHiddenCount(int reportedHiddenCount) {
                this.reportedHiddenCount = reportedHiddenCount;
            }
        }
    }
}

/*
 * Carries a success flag and a DataBean of per-status point counts (supervision, shield, failure,
 * alarm, feedback, linkage) plus a total, each a primitive int stored and returned unchanged.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * 设备状态的返回数据
 */
public class StatusCountMapDto extends BaseResponse {

    private DataBean data;
    private boolean  success;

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
         * Every count reads 0 when unset, so a missing count and a real zero cannot be told apart.
         */
        private int supervisionPointCount;
        private int shieldPointCount;
        private int failurePointCount;
        private int alarmPointCount;
        private int feedbackPointCount;
        private int linkagePointCount;
        /**
         * Set on its own and never derived from the six counts, so nothing keeps it equal to their
         * sum: with alarm 2, failure 1 and the rest 0, total still reads 0 unless setTotal(3) is
         * called, and a caller may set any other value.
         */
        private int total;

        public int getSupervisionPointCount() {
            return supervisionPointCount;
        }

        public int getShieldPointCount() {
            return shieldPointCount;
        }

        public int getFailurePointCount() {
            return failurePointCount;
        }

        public int getAlarmPointCount() {
            return alarmPointCount;
        }

        public int getFeedbackPointCount() {
            return feedbackPointCount;
        }

        public int getLinkagePointCount() {
            return linkagePointCount;
        }

        public int getTotal() {
            return total;
        }

        public void setSupervisionPointCount(int supervisionPointCount) {
            this.supervisionPointCount = supervisionPointCount;
        }

        public void setShieldPointCount(int shieldPointCount) {
            this.shieldPointCount = shieldPointCount;
        }

        public void setFailurePointCount(int failurePointCount) {
            this.failurePointCount = failurePointCount;
        }

        public void setAlarmPointCount(int alarmPointCount) {
            this.alarmPointCount = alarmPointCount;
        }

        public void setFeedbackPointCount(int feedbackPointCount) {
            this.feedbackPointCount = feedbackPointCount;
        }

        public void setLinkagePointCount(int linkagePointCount) {
            this.linkagePointCount = linkagePointCount;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

}

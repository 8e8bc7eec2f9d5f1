/*
 * Wraps a success flag and one DataBean holding two int counters, eventWarningEnterpriseCount and
 * thresholdWarningEnterpriseCount, each read and written directly.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class WarningEnterpreseCountDto extends BaseResponse {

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
         * Primitive ints default to 0, so a DataBean whose setters never ran reports 0 for both
         * counts, and an unset count cannot be told apart from a real 0; adding the two is plain
         * int arithmetic.
         */
        private int eventWarningEnterpriseCount;
        private int thresholdWarningEnterpriseCount;

        public int getEventWarningEnterpriseCount() {
            return eventWarningEnterpriseCount;
        }

        public int getThresholdWarningEnterpriseCount() {
            return thresholdWarningEnterpriseCount;
        }

        public void setEventWarningEnterpriseCount(int eventWarningEnterpriseCount) {
            this.eventWarningEnterpriseCount = eventWarningEnterpriseCount;
        }

        public void setThresholdWarningEnterpriseCount(int thresholdWarningEnterpriseCount) {
            this.thresholdWarningEnterpriseCount = thresholdWarningEnterpriseCount;
        }
    }
}

/*
 * Wraps one DataBean of four int work-order counters split two ways: collection devices versus
 * fire hosts, and pending (afoot) versus finished (end). Nothing here sums them. A device total is
 * deviceAfootProcessCount plus deviceEndProcessCount, so 3 pending and 5 finished give 8.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * Work-order statistics of one process type: pending and finished orders of collection devices
 * and of fire hosts.
 */
public class DocSheetCountDto extends BaseResponse {

    /**
     * Null until setData is called, so check it before reading the counters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All four counters default to 0, so an omitted count looks the same as a real zero.
         */
        private int deviceAfootProcessCount;
        private int deviceEndProcessCount;
        private int fireHostAfootProcessCount;
        private int fireHostEndProcessCount;

        public int getDeviceAfootProcessCount() {
            return deviceAfootProcessCount;
        }

        public void setDeviceAfootProcessCount(int deviceAfootProcessCount) {
            this.deviceAfootProcessCount = deviceAfootProcessCount;
        }

        public int getDeviceEndProcessCount() {
            return deviceEndProcessCount;
        }

        public void setDeviceEndProcessCount(int deviceEndProcessCount) {
            this.deviceEndProcessCount = deviceEndProcessCount;
        }

        public int getFireHostAfootProcessCount() {
            return fireHostAfootProcessCount;
        }

        public void setFireHostAfootProcessCount(int fireHostAfootProcessCount) {
            this.fireHostAfootProcessCount = fireHostAfootProcessCount;
        }

        public int getFireHostEndProcessCount() {
            return fireHostEndProcessCount;
        }

        public void setFireHostEndProcessCount(int fireHostEndProcessCount) {
            this.fireHostEndProcessCount = fireHostEndProcessCount;
        }
    }
}

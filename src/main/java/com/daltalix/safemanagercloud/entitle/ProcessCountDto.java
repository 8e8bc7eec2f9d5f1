/*
 * Holds a success flag and a DataBean of six integer counters; values are only stored and
 * returned, and nothing here sums or checks them.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

public class ProcessCountDto extends BaseResponse {


    /**
     * data : {"deviceAlarmCount":0,"deviceFaultCount":0,"fireAlarmCount":0,"fireFaultCount":0,"offlineProcess":0,"repairProcess":0}
     * success : true
     */

    private DataBean data;
    /**
     * Primitive flag, false until set.
     */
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

    /**
     * All six counters are primitive ints, so a count missing from the response stays 0 and reads
     * the same as a real zero.
     */
    public static class DataBean {
        /**
         * deviceAlarmCount : 0
         * deviceFaultCount : 0
         * fireAlarmCount : 0
         * fireFaultCount : 0
         * offlineProcess : 0
         * repairProcess : 0
         */

        private int deviceAlarmCount;
        private int deviceFaultCount;
        private int fireAlarmCount;

        /**
         * Returns exactly what setDeviceAlarmCount stored, including a negative value, since the
         * setter checks nothing.
         */
        public int getDeviceAlarmCount() {
            return deviceAlarmCount;
        }

        public int getDeviceFaultCount() {
            return deviceFaultCount;
        }

        public int getFireAlarmCount() {
            return fireAlarmCount;
        }

        public int getFireFaultCount() {
            return fireFaultCount;
        }

        public int getOfflineProcess() {
            return offlineProcess;
        }

        public int getRepairProcess() {
            return repairProcess;
        }

        /**
         * Overwrites the count; there is no increment method, so callers that accumulate must
         * read, add and set.
         */
        public void setDeviceAlarmCount(int deviceAlarmCount) {
            this.deviceAlarmCount = deviceAlarmCount;
        }

        public void setDeviceFaultCount(int deviceFaultCount) {
            this.deviceFaultCount = deviceFaultCount;
        }

        public void setFireAlarmCount(int fireAlarmCount) {
            this.fireAlarmCount = fireAlarmCount;
        }

        public void setFireFaultCount(int fireFaultCount) {
            this.fireFaultCount = fireFaultCount;
        }

        public void setOfflineProcess(int offlineProcess) {
            this.offlineProcess = offlineProcess;
        }

        public void setRepairProcess(int repairProcess) {
            this.repairProcess = repairProcess;
        }

        /**
         * These three fields are declared after the accessors that use them; Java resolves fields
         * anywhere in the class body, so the order has no effect.
         */
        private int fireFaultCount;
        private int offlineProcess;
        private int repairProcess;
    }
}

/*
 * Wraps one DataBean of three plan texts, one per device state, plus a success flag declared on
 * this class. All fields have getters and setters. The three texts are independent, and nothing
 * here picks one based on the device state.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;

/**
 * A device's emergency plans for warnings, faults and going offline.
 */
public class EmergencyMethodDto extends BaseResponse {

    private DataBean data;
    /**
     * Declared here alongside the inherited members, and it defaults to false until set.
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

    public static class DataBean {

        /**
         * Each of the three plan texts may be null independently of the others.
         */
        private String warningEmergencyPlan;
        private String faultEmergencyPlan;
        private String offlineEmergencyPlan;

        public String getWarningEmergencyPlan() {
            return warningEmergencyPlan;
        }

        public void setWarningEmergencyPlan(String warningEmergencyPlan) {
            this.warningEmergencyPlan = warningEmergencyPlan;
        }

        public String getFaultEmergencyPlan() {
            return faultEmergencyPlan;
        }

        public void setFaultEmergencyPlan(String faultEmergencyPlan) {
            this.faultEmergencyPlan = faultEmergencyPlan;
        }

        public String getOfflineEmergencyPlan() {
            return offlineEmergencyPlan;
        }

        public void setOfflineEmergencyPlan(String offlineEmergencyPlan) {
            this.offlineEmergencyPlan = offlineEmergencyPlan;
        }
    }
}

/*
 * Holds plan ids as a single string; nothing here splits, trims or validates it.
 */
package com.daltalix.safemanagercloud.entitle;

public class PlanParam {
    private String planIds;

    public String getPlanIds() {
        return planIds;
    }

    public void setPlanIds(String planIds) {
        this.planIds = planIds;
    }
}

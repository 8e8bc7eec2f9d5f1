/*
 * Carries the plan id, check method and scan-code flag used when saving a check task, each a
 * String with a plain getter and setter and no checks, so unset values read as null.
 */
package com.daltalix.safemanagercloud.entitle;

public class CheckTaskSaveParam {

    private String checkMethod;
    private String planId;
    private String scanCodeFlag;

    public String getCheckMethod() {
        return checkMethod;
    }

    public String getPlanId() {
        return planId;
    }

    public String getScanCodeFlag() {
        return scanCodeFlag;
    }

    public void setCheckMethod(String checkMethod) {
        this.checkMethod = checkMethod;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setScanCodeFlag(String scanCodeFlag) {
        this.scanCodeFlag = scanCodeFlag;
    }

    @Override
    public String toString() {
        // Prints planId first, then checkMethod and scanCodeFlag, each wrapped in single quotes,
        // with null values shown as null.
        return "CheckTaskSaveParam{" +
                "planId='" + planId + '\'' +
                ", checkMethod='" + checkMethod + '\'' +
                ", scanCodeFlag='" + scanCodeFlag + '\'' +
                '}';
    }
}

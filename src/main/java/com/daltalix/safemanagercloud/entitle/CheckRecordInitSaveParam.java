/*
 * Carries three String values as a mutable bean, each stored by its setter and returned unchanged
 * by its getter. scanCodeFlag is kept as text, not a boolean, so its values are not interpreted
 * here.
 */
package com.daltalix.safemanagercloud.entitle;

public class CheckRecordInitSaveParam {

    /**
     * checkMethod : string
     * scanCodeFlag : string
     * taskId : string
     */

    private String checkMethod;
    private String scanCodeFlag;
    private String taskId;

    public String getCheckMethod() {
        return checkMethod;
    }

    public String getScanCodeFlag() {
        return scanCodeFlag;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCheckMethod(String checkMethod) {
        this.checkMethod = checkMethod;
    }

    public void setScanCodeFlag(String scanCodeFlag) {
        this.scanCodeFlag = scanCodeFlag;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}

/*
 * Carries the filter values for a check task query as five optional strings, each with a getter
 * and setter. Every value is null until set, and nothing here validates, trims or combines them.
 * An unset filter therefore reaches readers as null, not as an empty string.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * 检查任务 筛选参数
 */

public class CheckPlanParam {

    private String status;

    private String hiddenDangerExamineType;

    private String checkTaskFlag;
    private String checkResponsiblePartyType;
    /**
     * Held as text like the other filters, so a generation cycle is passed on as a string, not as
     * a number or fixed value.
     */
    private String autoTaskGenerationCycle;

    public String getAutoTaskGenerationCycle() {
        return autoTaskGenerationCycle;
    }

    public String getCheckResponsiblePartyType() {
        return checkResponsiblePartyType;
    }

    public String getCheckTaskFlag() {
        return checkTaskFlag;
    }

    public String getHiddenDangerExamineType() {
        return hiddenDangerExamineType;
    }

    public String getStatus() {
        return status;
    }

    public void setAutoTaskGenerationCycle(String autoTaskGenerationCycle) {
        this.autoTaskGenerationCycle = autoTaskGenerationCycle;
    }

    public void setCheckResponsiblePartyType(String checkResponsiblePartyType) {
        this.checkResponsiblePartyType = checkResponsiblePartyType;
    }

    public void setCheckTaskFlag(String checkTaskFlag) {
        this.checkTaskFlag = checkTaskFlag;
    }

    public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
        this.hiddenDangerExamineType = hiddenDangerExamineType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

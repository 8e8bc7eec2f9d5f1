/*
 * Holds six String filter values as a mutable bean, each stored by its setter and returned
 * unchanged by its getter. Times are kept as text. Nothing parses startTime or endTime or checks
 * that the start comes before the end, and the type, result and cycle values are not validated
 * against any set of codes.
 */
package com.daltalix.safemanagercloud.entitle;

public class CheckRecordParam {


    /**
     * autoTaskGenerationCycle : string
     * checkResponsiblePartyType : string
     * checkResult : string
     * endTime : string
     * hiddenDangerExamineType : string
     * startTime : string
     */
    private String autoTaskGenerationCycle;
    private String checkResponsiblePartyType;
    private String checkResult;
    /**
     * endTime and startTime stay null when unset, and any text a caller stores passes through
     * unchanged.
     */
    private String endTime;
    private String hiddenDangerExamineType;
    private String startTime;

    public String getAutoTaskGenerationCycle() {
        return autoTaskGenerationCycle;
    }

    public String getCheckResponsiblePartyType() {
        return checkResponsiblePartyType;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHiddenDangerExamineType() {
        return hiddenDangerExamineType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAutoTaskGenerationCycle(String autoTaskGenerationCycle) {
        this.autoTaskGenerationCycle = autoTaskGenerationCycle;
    }

    public void setCheckResponsiblePartyType(String checkResponsiblePartyType) {
        this.checkResponsiblePartyType = checkResponsiblePartyType;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
        this.hiddenDangerExamineType = hiddenDangerExamineType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}

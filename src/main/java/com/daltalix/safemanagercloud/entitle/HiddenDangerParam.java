/*
 * Collects query criteria as plain Strings plus a list of LabelMainAndChildBean; setters only
 * assign, so nothing parses the times or checks that startTime comes before endTime.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.entitle.LabelMainAndChildBean;

import java.util.List;

public class HiddenDangerParam {
    private String status;
    private String hiddenDangerExamineType;
    private String checkResponsiblePartyType;
    /**
     * Both times are kept as unparsed Strings in whatever format the caller supplies.
     */
    private String startTime;
    private String endTime;
    /**
     * Has package access rather than private, so classes in this package can read or replace it
     * directly without going through setLabelList.
     */
    List<LabelMainAndChildBean> labelList;

    public String getCheckResponsiblePartyType() {
        return checkResponsiblePartyType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getHiddenDangerExamineType() {
        return hiddenDangerExamineType;
    }

    /**
     * Returns the held list itself, so edits made through it change this parameter object.
     */
    public List<LabelMainAndChildBean> getLabelList() {
        return labelList;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setCheckResponsiblePartyType(String checkResponsiblePartyType) {
        this.checkResponsiblePartyType = checkResponsiblePartyType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
        this.hiddenDangerExamineType = hiddenDangerExamineType;
    }

    public void setLabelList(List<LabelMainAndChildBean> labelList) {
        this.labelList = labelList;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds the parameters for saving a randomly generated check task: an enterprise, a process, a
 * list of label ids and several text fields. Each field has a plain getter and setter with no
 * validation, so any field never set reads as null, and toString prints only part of the state.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class CheckTaskRandomSaveParam {

    private String checkResponsibleParty;
    private String enterpriseId;
    private String hiddenDangerExamineType;
    private String inspectionType;
    /**
     * Label ids are kept as the very list the caller passes: setLabelIdList stores the reference
     * and getLabelIdList returns it, so later changes to that list show up here.
     */
    private List<String> labelIdList;
    private String processId;
    private String randomStandardBasis;
    private String rectifySuggestion;
    private String specialExamination;

    public String getCheckResponsibleParty() {
        return checkResponsibleParty;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getHiddenDangerExamineType() {
        return hiddenDangerExamineType;
    }

    public String getInspectionType() {
        return inspectionType;
    }

    public List<String> getLabelIdList() {
        return labelIdList;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRandomStandardBasis() {
        return randomStandardBasis;
    }

    public String getRectifySuggestion() {
        return rectifySuggestion;
    }

    public String getSpecialExamination() {
        return specialExamination;
    }

    public void setCheckResponsibleParty(String checkResponsibleParty) {
        this.checkResponsibleParty = checkResponsibleParty;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
        this.hiddenDangerExamineType = hiddenDangerExamineType;
    }

    public void setInspectionType(String inspectionType) {
        this.inspectionType = inspectionType;
    }

    public void setLabelIdList(List<String> labelIdList) {
        this.labelIdList = labelIdList;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setRandomStandardBasis(String randomStandardBasis) {
        this.randomStandardBasis = randomStandardBasis;
    }

    public void setRectifySuggestion(String rectifySuggestion) {
        this.rectifySuggestion = rectifySuggestion;
    }

    public void setSpecialExamination(String specialExamination) {
        this.specialExamination = specialExamination;
    }

    @Override
    public String toString() {
        // Only five of the nine fields appear in this output, and checkResponsibleParty is printed
        // under the label checkResponsiblePartyIdList, so searches of logged output must use that
        // label; labelIdList, processId, randomStandardBasis and rectifySuggestion are left out.
        return "CheckTaskRandomSaveParam{" +
                "checkResponsiblePartyIdList='" + checkResponsibleParty + '\'' +
                ", enterpriseId='" + enterpriseId + '\'' +
                ", hiddenDangerExamineType='" + hiddenDangerExamineType + '\'' +
                ", inspectionType='" + inspectionType + '\'' +
                ", specialExamination='" + specialExamination + '\'' +
                '}';
    }
}

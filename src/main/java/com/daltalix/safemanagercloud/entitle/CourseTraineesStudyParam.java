/*
 * Holds three String values, sectionId, finishFlag and completeRate, with plain accessors and no
 * checks; unlike CourseTraineesStudyRecordSaveParam it has no study duration and no toString.
 */
package com.daltalix.safemanagercloud.entitle;

public class CourseTraineesStudyParam {

    private String sectionId;

    public String getCompleteRate() {
        return completeRate;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    private String finishFlag;
    private String completeRate;


}

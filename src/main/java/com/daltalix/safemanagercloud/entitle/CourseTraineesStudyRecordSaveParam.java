/*
 * Holds one study record, made of a section id, an int study duration and two String flags, with
 * plain accessors and a toString that lists all four fields.
 */
package com.daltalix.safemanagercloud.entitle;

public class CourseTraineesStudyRecordSaveParam {
    /**
     * Builds the text from the current fields on each call. A null String prints as the word null
     * inside the quotes, as in sectionId='null', and studyDuration prints unquoted, as in
     * studyDuration=0.
     */
    @Override
    public String toString() {
        return "CourseTraineesStudyRecordSaveParam{" +
                "sectionId='" + sectionId + '\'' +
                ", studyDuration=" + studyDuration +
                ", finishFlag='" + finishFlag + '\'' +
                ", completeRate='" + completeRate + '\'' +
                '}';
    }

    private String sectionId;
    private int studyDuration;

    public String getCompleteRate() {
        return completeRate;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getStudyDuration() {
        return studyDuration;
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

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }

    private String finishFlag;
    private String completeRate;
}

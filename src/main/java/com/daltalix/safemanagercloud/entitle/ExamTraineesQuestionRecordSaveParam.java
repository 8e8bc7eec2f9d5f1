/*
 * Carries one answer for saving: the answer text plus the question id and record id it belongs to.
 * All three are Strings set and read through plain getters and setters with no checks, and each is
 * null until set.
 */
package com.daltalix.safemanagercloud.entitle;

public class ExamTraineesQuestionRecordSaveParam {
    private String answer;
    private String examQuestionId;
    private String recordId;

    public String getAnswer() {
        return answer;
    }

    public String getExamQuestionId() {
        return examQuestionId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExamQuestionId(String examQuestionId) {
        this.examQuestionId = examQuestionId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}

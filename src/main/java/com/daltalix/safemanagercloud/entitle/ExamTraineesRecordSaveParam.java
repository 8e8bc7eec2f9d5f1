/*
 * Carries an id and a finishType as two Strings for saving a record, through plain getters and
 * setters with no checks; both are null until set.
 */
package com.daltalix.safemanagercloud.entitle;

public class ExamTraineesRecordSaveParam {

    private String finishType;
    private String id;

    public String getFinishType() {
        return finishType;
    }

    public String getId() {
        return id;
    }

    public void setFinishType(String finishType) {
        this.finishType = finishType;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Describes one card of the education home as a flat bean with getters and setters. For the tasks
 * card, each boolean says whether its row is on and the matching int holds its count. For example,
 * onLineExam true with onLineExamCount 2 means an exam row with 2. The knowledge-base card uses
 * only mListForAll.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

/**
 * One card of the education home. type "0" is the "my tasks" card (which task rows show and
 * their counts), type "1" is the public knowledge-base grid (mListForAll).
 */
public class EduTrainMainItemDto {
    private String type;
    /**
     * Booleans default to false and counts to 0, so a freshly built object has every row flag off
     * and every count at zero.
     */
    private boolean onLineStudy;
    private int onLineStudyCount;
    private boolean onLineExam;
    private int onLineExamCount;
    private boolean outlineTrain;
    private int outlineTrainCount;
    private List<MainDocItemDto> mListForAll;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isOnLineStudy() {
        return onLineStudy;
    }

    public void setOnLineStudy(boolean onLineStudy) {
        this.onLineStudy = onLineStudy;
    }

    public int getOnLineStudyCount() {
        return onLineStudyCount;
    }

    public void setOnLineStudyCount(int onLineStudyCount) {
        this.onLineStudyCount = onLineStudyCount;
    }

    public boolean isOnLineExam() {
        return onLineExam;
    }

    public void setOnLineExam(boolean onLineExam) {
        this.onLineExam = onLineExam;
    }

    public int getOnLineExamCount() {
        return onLineExamCount;
    }

    public void setOnLineExamCount(int onLineExamCount) {
        this.onLineExamCount = onLineExamCount;
    }

    public boolean isOutlineTrain() {
        return outlineTrain;
    }

    public void setOutlineTrain(boolean outlineTrain) {
        this.outlineTrain = outlineTrain;
    }

    public int getOutlineTrainCount() {
        return outlineTrainCount;
    }

    public void setOutlineTrainCount(int outlineTrainCount) {
        this.outlineTrainCount = outlineTrainCount;
    }

    /**
     * The getter and setter names keep the lowercase m from the field name right after get and
     * set.
     */
    public List<MainDocItemDto> getmListForAll() {
        return mListForAll;
    }

    public void setmListForAll(List<MainDocItemDto> mListForAll) {
        this.mListForAll = mListForAll;
    }
}

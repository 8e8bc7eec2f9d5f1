/*
 * Holds a record id and a hazard-basis value for a save request, with no logic beyond getters and
 * setters.
 */
package com.daltalix.safemanagercloud.entitle;

public class SaveParam {

    private String id;
    private String majorJudgmentBasis;//重大危险源的辨识依据 （此处格式）{"majorHazardBasis":["1"],"majorHazardBasisElse":" "}

    public String getId() {
        return id;
    }

    public String getMajorJudgmentBasis() {
        return majorJudgmentBasis;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the text as given; the JSON shape noted on the field is never parsed or checked here,
     * so malformed text passes through unchanged.
     */
    public void setMajorJudgmentBasis(String majorJudgmentBasis) {
        this.majorJudgmentBasis = majorJudgmentBasis;
    }
}

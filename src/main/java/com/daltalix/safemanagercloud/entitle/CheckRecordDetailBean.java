/*
 * Holds one check record detail entry as eight plain string fields with getters and setters.
 * Unlike the response types it extends nothing, has no nested lists, and each value is null until
 * set. The record, content and hidden danger ids are separate strings. Nothing here checks that
 * they refer to each other, or that checkResult and checkConclusion agree. hiddenDangerDesc and
 * hiddenDangerStatus are likewise free text, with no fixed set of values enforced here.
 */
package com.daltalix.safemanagercloud.entitle;

public class CheckRecordDetailBean {

    private String checkConclusion;
    private String checkResult;
    private String contentId;
    private String hiddenDangerDesc;
    private String hiddenDangerId;
    private String hiddenDangerStatus;
    private String id;
    private String recordId;

    public String getCheckConclusion() {
        return checkConclusion;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getContentId() {
        return contentId;
    }

    public String getHiddenDangerDesc() {
        return hiddenDangerDesc;
    }

    public String getHiddenDangerId() {
        return hiddenDangerId;
    }

    public String getHiddenDangerStatus() {
        return hiddenDangerStatus;
    }

    public String getId() {
        return id;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setCheckConclusion(String checkConclusion) {
        this.checkConclusion = checkConclusion;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHiddenDangerDesc(String hiddenDangerDesc) {
        this.hiddenDangerDesc = hiddenDangerDesc;
    }

    public void setHiddenDangerId(String hiddenDangerId) {
        this.hiddenDangerId = hiddenDangerId;
    }

    public void setHiddenDangerStatus(String hiddenDangerStatus) {
        this.hiddenDangerStatus = hiddenDangerStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}

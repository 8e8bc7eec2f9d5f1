/*
 * Carries six String values as a plain mutable bean: each setter stores its argument as given and
 * each getter returns it, with no checks, conversions or logic between them.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * 保存暂存记录
 */
public class CheckRecordDetailSaveCacheParam {


    /**
     * checkConclusion : string
     * checkResult : string
     * contentId : string
     * id : string
     * recordId : string
     * standardType : string
     */

    private String checkConclusion;
    /**
     * Every field, the ids included, is a String that stays null until its setter is called, and
     * nothing here checks that the ids are present or agree with each other.
     */
    private String checkResult;
    private String contentId;
    private String id;
    private String recordId;
    private String standardType;

    public String getCheckConclusion() {
        return checkConclusion;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStandardType() {
        return standardType;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }
}

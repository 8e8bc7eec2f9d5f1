/*
 * Carries eight String values as a mutable bean, each stored by its setter and returned unchanged
 * by its getter, with no logic between them. Every field, the time and id fields included, is
 * text, so no parsing or validation happens here.
 */
package com.daltalix.safemanagercloud.entitle;

public class CheckRecordSaveSketchParam {


    /**
     * checkInstruction : string
     * checkUser : string
     * id : string
     * lastUpdateTime : string
     * noAccountCheckUser : string
     * photosAppendixIds : string
     * signatureAppendixIds : string
     * taskId : string
     */

    private String checkInstruction;
    private String checkUser;
    private String id;
    /**
     * lastUpdateTime is a String, unlike the Long and long dates in the response beans, so
     * whatever text form a caller puts in is passed on as is.
     */
    private String lastUpdateTime;
    private String noAccountCheckUser;
    /**
     * photosAppendixIds and signatureAppendixIds each hold a single String despite their plural
     * names. How several ids are joined into it is left to the caller, and nothing here splits
     * them.
     */
    private String photosAppendixIds;
    private String signatureAppendixIds;
    private String taskId;

    public String getCheckInstruction() {
        return checkInstruction;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getNoAccountCheckUser() {
        return noAccountCheckUser;
    }

    public String getPhotosAppendixIds() {
        return photosAppendixIds;
    }

    public String getSignatureAppendixIds() {
        return signatureAppendixIds;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCheckInstruction(String checkInstruction) {
        this.checkInstruction = checkInstruction;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setNoAccountCheckUser(String noAccountCheckUser) {
        this.noAccountCheckUser = noAccountCheckUser;
    }

    public void setPhotosAppendixIds(String photosAppendixIds) {
        this.photosAppendixIds = photosAppendixIds;
    }

    public void setSignatureAppendixIds(String signatureAppendixIds) {
        this.signatureAppendixIds = signatureAppendixIds;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}

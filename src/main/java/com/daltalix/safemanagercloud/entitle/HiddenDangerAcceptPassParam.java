/*
 * Carries the four values of a passed acceptance request as a plain mutable holder; nothing is
 * filled in or checked, so every field stays null until its setter runs.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * Body of a passed acceptance: the hidden danger id, the result ("1"), the description and the
 * comma-joined photo ids.
 */
public class HiddenDangerAcceptPassParam {

    private String id;
    /**
     * Held as text, so the result is set as the string "1", not the number 1.
     */
    private String recordResult;
    private String recordDescription;
    private String photosAppendixIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(String recordResult) {
        this.recordResult = recordResult;
    }

    public String getRecordDescription() {
        return recordDescription;
    }

    public void setRecordDescription(String recordDescription) {
        this.recordDescription = recordDescription;
    }

    public String getPhotosAppendixIds() {
        return photosAppendixIds;
    }

    public void setPhotosAppendixIds(String photosAppendixIds) {
        this.photosAppendixIds = photosAppendixIds;
    }
}

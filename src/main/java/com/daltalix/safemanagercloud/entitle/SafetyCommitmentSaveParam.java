/*
 * Carries two strings for saving a commitment, an operation date and an appendix item id, with no
 * checks on either.
 */
package com.daltalix.safemanagercloud.entitle;

public class SafetyCommitmentSaveParam {
    /**
     * Held as text, so any date format or an empty value is accepted here unchanged.
     */
    private String operationDate;
    private String photosAppendixItemId;

    public String getOperationDate() {
        return operationDate;
    }

    public String getPhotosAppendixItemId() {
        return photosAppendixItemId;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setPhotosAppendixItemId(String photosAppendixItemId) {
        this.photosAppendixItemId = photosAppendixItemId;
    }
}

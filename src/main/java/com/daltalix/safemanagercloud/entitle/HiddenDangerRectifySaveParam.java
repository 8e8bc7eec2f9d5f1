/*
 * Carries six Strings for a rectification save; the setters assign without checks, so empty or
 * null values pass through unchanged.
 */
package com.daltalix.safemanagercloud.entitle;

public class HiddenDangerRectifySaveParam {

    private String directCause;
    private String id;
    private String indirectCause;
    /**
     * Kept as a String, so the amount's format is whatever the caller supplies and nothing here
     * parses it.
     */
    private String money;
    /**
     * A single String holding the appendix ids; any combining of several ids happens before
     * setPhotosAppendixIds is called.
     */
    private String photosAppendixIds;
    private String recordDescription;

    public String getDirectCause() {
        return directCause;
    }

    public String getId() {
        return id;
    }

    public String getIndirectCause() {
        return indirectCause;
    }

    public String getMoney() {
        return money;
    }

    public String getPhotosAppendixIds() {
        return photosAppendixIds;
    }

    public String getRecordDescription() {
        return recordDescription;
    }

    public void setDirectCause(String directCause) {
        this.directCause = directCause;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndirectCause(String indirectCause) {
        this.indirectCause = indirectCause;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPhotosAppendixIds(String photosAppendixIds) {
        this.photosAppendixIds = photosAppendixIds;
    }

    public void setRecordDescription(String recordDescription) {
        this.recordDescription = recordDescription;
    }
}

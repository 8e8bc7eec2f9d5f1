/*
 * Carries the values of a failed acceptance as a plain mutable holder: six strings that stay null
 * until set and two primitive long deadlines, with no checks between any of them.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * Body of a failed acceptance that sends the hidden danger back: the result ("0"), description,
 * photo ids, the new rectifier and acceptor and both deadlines (epoch milliseconds, 0 = not
 * chosen).
 */
public class HiddenDangerAcceptSaveParam {

    private String id;
    /**
     * Text, as in HiddenDangerAcceptPassParam, so the failing result goes in as the string "0".
     */
    private String recordResult;
    private String recordDescription;
    private String photosAppendixIds;
    /**
     * Person ids are plain strings; nothing here checks that a rectifier is given when a rectify
     * deadline is, so a body can carry one without the other.
     */
    private String specifiedRectifyPerson;
    private String specifiedAcceptPerson;
    /**
     * Primitive long, so a deadline whose setter never ran is 0, the same value as "not chosen";
     * once the object is built the two cases cannot be told apart.
     */
    private long rectifyDeadline;
    private long acceptDeadline;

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

    public String getSpecifiedRectifyPerson() {
        return specifiedRectifyPerson;
    }

    public void setSpecifiedRectifyPerson(String specifiedRectifyPerson) {
        this.specifiedRectifyPerson = specifiedRectifyPerson;
    }

    public String getSpecifiedAcceptPerson() {
        return specifiedAcceptPerson;
    }

    public void setSpecifiedAcceptPerson(String specifiedAcceptPerson) {
        this.specifiedAcceptPerson = specifiedAcceptPerson;
    }

    public long getRectifyDeadline() {
        return rectifyDeadline;
    }

    public void setRectifyDeadline(long rectifyDeadline) {
        this.rectifyDeadline = rectifyDeadline;
    }

    public long getAcceptDeadline() {
        return acceptDeadline;
    }

    public void setAcceptDeadline(long acceptDeadline) {
        this.acceptDeadline = acceptDeadline;
    }
}

/*
 * Carries a meeting id and a timestamp string, both stored without checks, and renders them
 * through toString.
 */
package com.daltalix.safemanagercloud.entitle;

public class SafeMeetingScanCodeSignParam {
    private String meetingId;
    private String timestamp;

    public String getMeetingId() {
        return meetingId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Quotes meetingId in single quotes but not timestamp, and a null field prints as null; with
     * meetingId "m1" and timestamp "123" the result is
     * SafeMeetingScanCodeSignParam{meetingId='m1', timestamp=123}.
     */
    @Override
    public String toString() {
        return "SafeMeetingScanCodeSignParam{" +
                "meetingId='" + meetingId + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}

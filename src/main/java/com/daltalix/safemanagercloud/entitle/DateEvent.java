package com.daltalix.safemanagercloud.entitle;

/**
 * EventBus event: a date picked on the screen named by tag, in milliseconds.
 */
public class DateEvent {

    private final String tag;
    private final long date;

    public DateEvent(String tag, long date) {
        this.tag = tag;
        this.date = date;
    }

    public String getTag() {
        return tag;
    }

    public long getDate() {
        return date;
    }
}

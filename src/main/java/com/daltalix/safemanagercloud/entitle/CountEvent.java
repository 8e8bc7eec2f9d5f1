package com.daltalix.safemanagercloud.entitle;

/**
 * Exam countdown tick: the seconds left, posted each second by the exam screen (tag = its class
 * name) to the answer card.
 */
public class CountEvent {
    private String tag;
    private int times;

    public CountEvent(String tag, int times) {
        this.tag = tag;
        this.times = times;
    }

    public String getTag() {
        return tag;
    }

    public int getTimes() {
        return times;
    }
}

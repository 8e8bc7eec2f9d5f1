/*
 * Mutable holder for a string tag plus two integers, position and content. One constructor takes
 * the tag alone and the other sets all three fields.
 */
package com.daltalix.safemanagercloud.entitle.event;

public class HiddenDangerEvent {
    private String tag;
    private int position;
    private int content;
    /**
     * With this constructor, position and content keep Java's default of 0 until their setters
     * run.
     */
    public HiddenDangerEvent(String tag) {
        this.tag = tag;
    }
    public int getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }

    public String getTag() {
        return tag;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public HiddenDangerEvent(String tag, int position,int content) {
        this.tag = tag;
        this.position = position;
        this.content=content;
    }
}

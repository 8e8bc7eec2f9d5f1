/*
 * Mutable holder that pairs a string tag with an integer position. The constructor sets both, and
 * either can be changed later through its setter.
 */
package com.daltalix.safemanagercloud.entitle.event;

public class AppCardEvent {
    private int pos;
    private String tag;

    public AppCardEvent(String tag, int pos) {
        this.pos = pos;
        this.tag = tag;
    }

    public int getPos() {
        return pos;
    }

    public String getTag() {
        return tag;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

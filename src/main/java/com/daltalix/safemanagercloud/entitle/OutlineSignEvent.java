/*
 * Carries a tag, an item id and a position, set together by the constructor and changeable later
 * through setters.
 */
package com.daltalix.safemanagercloud.entitle;

public class OutlineSignEvent {
    private String tag;
    private String itemId;
    /**
     * Package-private, so code in this package can change pos directly without going through
     * setPos.
     */
    int pos;

    public OutlineSignEvent(String tag, String itemId, int pos) {
        this.tag = tag;
        this.itemId = itemId;
        this.pos = pos;
    }

    public String getItemId() {
        return itemId;
    }

    public int getPos() {
        return pos;
    }

    public String getTag() {
        return tag;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

/*
 * Pairs an item id with a tag; the only constructor takes both, so every instance starts with the
 * two values, though the setters can replace them later.
 */
package com.daltalix.safemanagercloud.entitle;

public class ScanToSignEvent {
    private String itemID;
    private String tag;

    public ScanToSignEvent(String itemID, String tag) {
        this.itemID = itemID;
        this.tag = tag;
    }


    public String getItemID() {
        return itemID;
    }

    public String getTag() {
        return tag;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

/*
 * Pairs a display name with an int view id; the id reads 0 until setViewId is called.
 */
package com.daltalix.common.entitle;

public class ChooseDto {
    private String name;
    private int viewId;

    public String getName() {
        return name;
    }

    public int getViewId() {
        return viewId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}

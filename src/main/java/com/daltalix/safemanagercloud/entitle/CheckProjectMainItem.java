/*
 * Represents the level-0 row of an expandable check list. It always reports view type 1 and holds
 * its CheckProjectChildItem rows through the expandable base class. allCount and content are text,
 * and mainPos is a primitive that reads 0 until set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CheckProjectMainItem extends AbstractExpandableItem<CheckProjectChildItem>
        implements MultiItemEntity, Serializable {

    private String allCount;
    private String content;
    private int mainPos;

    /**
     * Fixed at 1, so every main row shares one layout whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Always 0, marking this as the top level, above its child rows.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getAllCount() {
        return allCount;
    }

    public String getContent() {
        return content;
    }

    public int getMainPos() {
        return mainPos;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMainPos(int mainPos) {
        this.mainPos = mainPos;
    }
}

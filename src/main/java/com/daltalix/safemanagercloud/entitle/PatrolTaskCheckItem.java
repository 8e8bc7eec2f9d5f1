/*
 * Top-level group row of the expandable patrol check list. AbstractExpandableItem holds its
 * PatrolTaskCheckChildItem children, while this class adds the content, item id, position and
 * count strings shown for the group.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PatrolTaskCheckItem extends AbstractExpandableItem<PatrolTaskCheckChildItem> implements MultiItemEntity, Serializable {
    private String content;
    private String itemId;
    private int mainPos;

    private String allCount;
    private String checkCount;
    /**
     * Stored separately from allCount and checkCount and never derived from them here, so the
     * caller of the setters must keep the three consistent.
     */
    private String tatalAndCheck;

    public String getAllCount() {
        return allCount;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public String getContent() {
        return content;
    }

    public String getItemId() {
        return itemId;
    }

    @Override
    public int getItemType() {
        // Fixed at 1 for every group row; a child row whose childType is also 1 would report the
        // same view type.
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public int getMainPos() {
        return mainPos;
    }

    public String getTatalAndCheck() {
        return tatalAndCheck;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMainPos(int mainPos) {
        this.mainPos = mainPos;
    }

    public void setTatalAndCheck(String tatalAndCheck) {
        this.tatalAndCheck = tatalAndCheck;
    }
}

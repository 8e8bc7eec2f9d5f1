/*
 * Represents one child row of an expandable patrol check list for the
 * BaseRecyclerViewAdapterHelper adapter: check content and result, standard details, linked
 * hidden-danger data and the row's positions. getItemType returns childType, so the value set
 * through setChildType picks which registered layout the adapter uses for this row. Being
 * Serializable, it can be passed whole between components; all its fields are Strings, ints or an
 * Integer, which serialize by default.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PatrolTaskCheckChildItem implements MultiItemEntity, Serializable {
    private String checkContent;
    private String checkResult;
    /**
     * checked and hidden are Strings, not booleans, so tests on them compare text, and null is
     * possible alongside whatever values are set.
     */
    private String checked;
    private String contentId;
    private String hidden;
    private String hiddenDesc;

    private String standardId;
    private String itemId;
    private String standardName;
    private String standardType;
    private String standardBasis;
    private String projectName;
    private String hiddenDangerId;
    private String hiddenDangerStatus;
    private String recordDetailId;
    /**
     * mainPos and childPos are ints defaulting to 0, so an item whose positions were never set
     * looks like the first child of the first group.
     */
    private int mainPos;
    private int childPos;
    /**
     * Also serves as the adapter view type through getItemType; defaults to 0 when never set.
     */
    private int childType;
    /**
     * Boxed Integer that stays null until setMyPos runs; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    private Integer myPos;


    public String getCheckContent() {
        return checkContent;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getChecked() {
        return checked;
    }

    public int getChildPos() {
        return childPos;
    }

    public int getChildType() {
        return childType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getHidden() {
        return hidden;
    }

    public String getHiddenDangerId() {
        return hiddenDangerId;
    }

    public String getHiddenDangerStatus() {
        return hiddenDangerStatus;
    }

    public String getHiddenDesc() {
        return hiddenDesc;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Returns childType itself rather than a constant, so getChildType and getItemType always
     * agree.
     */
    @Override
    public int getItemType() {
        return childType;
    }

    public int getMainPos() {
        return mainPos;
    }

    public Integer getMyPos() {
        return myPos;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRecordDetailId() {
        return recordDetailId;
    }

    public String getStandardBasis() {
        return standardBasis;
    }

    public String getStandardId() {
        return standardId;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStandardType() {
        return standardType;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public void setChildPos(int childPos) {
        this.childPos = childPos;
    }

    public void setChildType(int childType) {
        this.childType = childType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public void setHiddenDangerId(String hiddenDangerId) {
        this.hiddenDangerId = hiddenDangerId;
    }

    public void setHiddenDangerStatus(String hiddenDangerStatus) {
        this.hiddenDangerStatus = hiddenDangerStatus;
    }

    public void setHiddenDesc(String hiddenDesc) {
        this.hiddenDesc = hiddenDesc;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMainPos(int mainPos) {
        this.mainPos = mainPos;
    }

    public void setMyPos(Integer myPos) {
        this.myPos = myPos;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRecordDetailId(String recordDetailId) {
        this.recordDetailId = recordDetailId;
    }

    public void setStandardBasis(String standardBasis) {
        this.standardBasis = standardBasis;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

}

/*
 * Represents one child row of an expandable check list. It holds a standard's text and ids
 * together with the hidden danger, record and content references linked to it. Its view type is
 * not fixed: getItemType returns childType, so the code that builds the row picks its layout by
 * calling setChildType. It has three position fields: mainPos and childPos are primitives, while
 * myPos is a nullable Integer. All fields are String, int or Integer, which fits the Serializable
 * declaration.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CheckProjectChildItem implements MultiItemEntity, Serializable {
    /**
     * 检查内容
     */
    private String checkContent;
    /**
     * A primitive, so an unset value reads as 0 and cannot be told apart from a position set to 0.
     * Nothing here links it to a CheckProjectMainItem.
     */
    private int mainPos;
    /**
     * 检查内容项
     */
    private String itemId;
    /**
     * 检查标准ID
     */
    private String standardId;
    /**
     * 检查标准名称
     */
    private String standardName;
    /**
     * 规范依据
     */
    private String standardBasis;
    /**
     * Child 类型标识
     */
    private int childType;
    /**
     * 规范类型
     */
    private String standardType;
    /**
     * 隐患状态
     */
    private String hiddenDangerStatus;
    /**
     * 隐患ID
     */
    private String hiddenDangerId;
    /**
     * 检查记录详情ID
     */
    private String recordDetailId;
    /**
     * Child 在 Main 位置
     */
    private int childPos;
    /**
     * 工程项目名称
     */
    private String projectName;
    /**
     * 内容Id
     */
    private String contentId;


    /**
     * 自己的位置
     */
    private Integer myPos;

    /**
     * Returns null until setMyPos is called. Assigning the result to an int unboxes it and throws
     * NullPointerException when it is null.
     */
    public Integer getMyPos() {
        return myPos;
    }

    public void setMyPos(Integer myPos) {
        this.myPos = myPos;
    }

    public String getCheckContent() {
        return checkContent;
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

    public String getHiddenDangerId() {
        return hiddenDangerId;
    }

    public String getHiddenDangerStatus() {
        return hiddenDangerStatus;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * MultiItemEntity's getItemType is what a multi-type adapter uses to choose a layout. Because
     * it returns childType, an unset row yields 0, and a childType of 1 matches the type
     * CheckProjectMainItem always reports.
     */
    @Override
    public int getItemType() {
        return childType;
    }

    public int getMainPos() {
        return mainPos;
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

    public void setChildPos(int childPos) {
        this.childPos = childPos;
    }

    /**
     * Changes the value getItemType reports, so it must be set before the row is handed to an
     * adapter for the layout to match.
     */
    public void setChildType(int childType) {
        this.childType = childType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHiddenDangerId(String hiddenDangerId) {
        this.hiddenDangerId = hiddenDangerId;
    }

    public void setHiddenDangerStatus(String hiddenDangerStatus) {
        this.hiddenDangerStatus = hiddenDangerStatus;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMainPos(int mainPos) {
        this.mainPos = mainPos;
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

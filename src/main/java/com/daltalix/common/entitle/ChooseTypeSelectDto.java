/*
 * Describes one selection group: a title, a type and key, the AppSendSelectVo options in mlist,
 * whether one or several options may be chosen, and optional start, end and selected times. The
 * single-select flag has two getter names and two setter names. All four read or write the same
 * field, so either pair gives the same result.
 */
package com.daltalix.common.entitle;

import java.util.List;

public class ChooseTypeSelectDto {
    private String titleName;
    private String type;
    private boolean isSingleSelect;
    private List<AppSendSelectVo> mlist;
    /**
     * Boxed Longs, so each time stays null until set, unlike the int fields, which default to 0.
     */
    private Long startTime;
    private Long endTime;
    private Long selectTime;

    //二级标题
    private String titleSecondName;
    /**
     * An int, so an unset value reads as 0.
     */
    private int defaultPos;
    private String key;
    /**
     * The flag and count are stored separately; nothing here checks count against the size of
     * mlist.
     */
    private boolean isNeedControlCount;
    private int count;
    private String titleId;
    private boolean newTypeSingle;//新的类型是否单选

    public int getCount() {
        return count;
    }

    public int getDefaultPos() {
        return defaultPos;
    }

    public Long getEndTime() {
        return endTime;
    }

    public boolean getIsSingleSelect() {
        return isSingleSelect;
    }

    public String getKey() {
        return key;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's options.
     */
    public List<AppSendSelectVo> getMlist() {
        return mlist;
    }

    public Long getSelectTime() {
        return selectTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTitleSecondName() {
        return titleSecondName;
    }

    public String getType() {
        return type;
    }

    public boolean isNeedControlCount() {
        return isNeedControlCount;
    }

    public boolean isNewTypeSingle() {
        return newTypeSingle;
    }

    public boolean isSingleSelect() {
        return isSingleSelect;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDefaultPos(int defaultPos) {
        this.defaultPos = defaultPos;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setIsSingleSelect(boolean singleSelect) {
        isSingleSelect = singleSelect;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Keeps the caller's list reference instead of a copy.
     */
    public void setMlist(List<AppSendSelectVo> mlist) {
        this.mlist = mlist;
    }

    public void setNeedControlCount(boolean needControlCount) {
        isNeedControlCount = needControlCount;
    }

    public void setNewTypeSingle(boolean newTypeSingle) {
        this.newTypeSingle = newTypeSingle;
    }

    public void setSelectTime(Long selectTime) {
        this.selectTime = selectTime;
    }

    public void setSingleSelect(boolean singleSelect) {
        isSingleSelect = singleSelect;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setTitleSecondName(String titleSecondName) {
        this.titleSecondName = titleSecondName;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints every field except titleId and newTypeSingle; mlist prints through each
     * AppSendSelectVo's own toString.
     */
    @Override
    public String toString() {
        return "ChooseTypeSelectDto{" +
                "titleName='" + titleName + '\'' +
                ", type='" + type + '\'' +
                ", isSingleSelect=" + isSingleSelect +
                ", mlist=" + mlist +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", selectTime=" + selectTime +
                ", titleSecondName='" + titleSecondName + '\'' +
                ", defaultPos=" + defaultPos +
                ", key='" + key + '\'' +
                ", isNeedControlCount=" + isNeedControlCount +
                ", count=" + count +
                '}';
    }
}

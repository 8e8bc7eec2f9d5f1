/*
 * Describes one row that a multi-type list adapter can render; getItemType returns the int type
 * field that selects the row layout. Each constructor fills only the fields one kind of row needs:
 * a text value, a date, colour text, mapmipId, or a photo list with a submit flag. The other
 * fields stay at their defaults. It implements Serializable, so serialising an instance also
 * requires its PhotoInfo list and elements to be serializable.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.entitle.PhotoInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 工单信息的选项实体
 */
public class WorkSheetDetailItemDto implements Serializable,MultiItemEntity {

    private String nameStr;
    //标题
    private String key;
    //内容
    private String value;
    private int type;
    private Long date;
    //颜色
    private String colorText;

    private List<PhotoInfo> mPhotoList;

    private boolean isCanSubmit;

    private int mapmipId;

    /**
     * No-argument constructor for code that builds the object and then calls setters; type starts
     * at 0 here.
     */
    public WorkSheetDetailItemDto() {
    }

    public String getColorText() {
        return colorText;
    }

    public Long getDate() {
        return date;
    }

    /**
     * Implements MultiItemEntity and returns the same field as getType, so setType also changes
     * which layout the adapter picks.
     */
    public int getItemType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public int getMapmipId() {
        return mapmipId;
    }

    public String getNameStr() {
        return nameStr;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public List<PhotoInfo> getmPhotoList() {
        return mPhotoList;
    }

    public boolean isCanSubmit() {
        return isCanSubmit;
    }

    public void setCanSubmit(boolean canSubmit) {
        isCanSubmit = canSubmit;
    }

    public void setColorText(String colorText) {
        this.colorText = colorText;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMapmipId(int mapmipId) {
        this.mapmipId = mapmipId;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setmPhotoList(List<PhotoInfo> mPhotoList) {
        this.mPhotoList = mPhotoList;
    }

    public WorkSheetDetailItemDto(String key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    /**
     * In rows built here value stays null, and date may be null as well because it is a boxed
     * Long.
     */
    public WorkSheetDetailItemDto(String key, Long date, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.date = date;
    }

    public WorkSheetDetailItemDto(String key, String value, String colorText, int type) {
        this.key = key;
        this.value = value;
        this.colorText = colorText;
        this.type = type;
    }

    /**
     * The int argument goes to mapmipId, not value. Overload resolution separates this form from
     * the (String, Long, int) form by the second argument's type: a literal 5 picks this one,
     * while 5L picks the date one.
     */
    public WorkSheetDetailItemDto(String key, int mapmipId, int type) {
        this.key = key;
        this.mapmipId = mapmipId;
        this.type = type;
    }

    /**
     * The list is kept by reference, so later changes to it show up in this row; canSubmit is
     * stored alongside it.
     */
    public WorkSheetDetailItemDto(String key, List<PhotoInfo> list, int type,boolean canSubmit) {
        this.key = key;
        this.mPhotoList = list;
        this.type = type;
        this.isCanSubmit = canSubmit;
    }
}

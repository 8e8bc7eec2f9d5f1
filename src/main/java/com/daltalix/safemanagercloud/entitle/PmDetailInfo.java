/*
 * One row of a detail list: a key and content pair, a status code and name, an optional photo list
 * and an icon value. getItemType returns showType, so setShowType decides which layout the
 * multi-type adapter uses for the row.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.entitle.PhotoInfo;

import java.io.Serializable;
import java.util.List;

public class PmDetailInfo implements MultiItemEntity, Serializable {

    private String content;
    private String key;
    /**
     * Null until setPhotoInfoList runs, so readers must check before iterating.
     */
    private List<PhotoInfo> photoInfoList;
    private int showType;
    private String status;
    private String statusName;
    /**
     * An int defaulting to 0 when not set; the class attaches no meaning to the value.
     */
    private int viewImagerIcon;

    public String getContent() {
        return content;
    }

    @Override
    public int getItemType() {
        // Reads the same field as getShowType, so the two never differ.
        return showType;
    }

    public String getKey() {
        return key;
    }

    public List<PhotoInfo> getPhotoInfoList() {
        return photoInfoList;
    }

    public int getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getViewImagerIcon() {
        return viewImagerIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPhotoInfoList(List<PhotoInfo> photoInfoList) {
        this.photoInfoList = photoInfoList;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setViewImagerIcon(int viewImagerIcon) {
        this.viewImagerIcon = viewImagerIcon;
    }
}

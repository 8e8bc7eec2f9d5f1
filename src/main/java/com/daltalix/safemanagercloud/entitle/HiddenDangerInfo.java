/*
 * Holds one displayable entry for a list built with the BaseRecyclerViewAdapterHelper multi-item
 * adapter: a key, text content, an int viewImagerIcon and a list of PhotoInfo. The adapter reads
 * getItemType, which returns showType, so the value passed to setShowType decides which item
 * layout the entry gets.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.entitle.PhotoInfo;

import java.io.Serializable;
import java.util.List;

public class HiddenDangerInfo implements MultiItemEntity, Serializable {
    private String key;
    private String content;
    private int showType;
    private int viewImagerIcon;
    private List<PhotoInfo> photoInfoList;

    public String getContent() {
        return content;
    }

    /**
     * Shares the showType field with getShowType; the multi-item adapter keys its layout choice on
     * this value, and an entry whose type was never set reports 0.
     */
    @Override
    public int getItemType() {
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

    public void setViewImagerIcon(int viewImagerIcon) {
        this.viewImagerIcon = viewImagerIcon;
    }
}

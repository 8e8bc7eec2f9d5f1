/*
 * Carries photo data tagged for its receivers, in one of three shapes chosen by the constructor: a
 * photo list with a current index, a bare tag, or a single photo with a signature flag. The fields
 * a constructor does not set stay null, 0 or false, and receivers tell the shapes apart by tag and
 * flag.
 */
package com.daltalix.common.entitle;

import java.util.List;

public class PhotoEvent {

    private List<PhotoInfo> mList;
    private int currentPos;
    private String tag;

    public int getCurrentPos() {
        return currentPos;
    }

    public PhotoInfo getPhotoInfo() {
        return photoInfo;
    }

    public String getTag() {
        return tag;
    }

    public List<PhotoInfo> getmList() {
        return mList;
    }

    public boolean isSignature() {
        return isSignature;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public void setPhotoInfo(PhotoInfo photoInfo) {
        this.photoInfo = photoInfo;
    }

    public void setSignature(boolean signature) {
        isSignature = signature;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setmList(List<PhotoInfo> mList) {
        this.mList = mList;
    }

    private boolean isSignature;
    private PhotoInfo photoInfo;

    /**
     * currentPos is expected to index mList, but nothing checks that it is in range.
     */
    public PhotoEvent(List<PhotoInfo> mList, String tag, int currentPos) {
        this.mList = mList;
        this.tag = tag;
        this.currentPos = currentPos;
    }

    /**
     * A tag-only event; mList and photoInfo stay null and currentPos stays 0.
     */
    public PhotoEvent(String tag) {
        this.tag = tag;
    }

    /**
     * Leaves mList null and currentPos 0.
     */
    public PhotoEvent(String tag, boolean isSignature, PhotoInfo photoInfo) {
        this.tag = tag;
        this.isSignature = isSignature;
        this.photoInfo = photoInfo;
    }
}

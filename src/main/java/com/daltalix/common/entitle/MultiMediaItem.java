/*
 * Wraps one entry of a multi-type list adapter. getItemType reports the kind fixed at
 * construction, one of the photo, voice or add constants, and photo and voice entries can carry a
 * LocalMedia.
 */
package com.daltalix.common.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

public class MultiMediaItem implements MultiItemEntity {

    public static final int TYPE_MULTI_MEDIA_PHOTO = 1;
    public static final int TYPE_MULTI_MEDIA_VOICE = 2;
    /**
     * The constants are compared only as ints, so their values must stay distinct; 3 is not used.
     */
    public static final int TYPE_ADD_SECOND = 4;
    /**
     * Set only by the constructor and with no setter, so an item cannot change its kind after it
     * is built.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public MultiMediaItem(int itemType){
        this.itemType = itemType;
    }

    /**
     * Stays null until setLocalMedia is called, as it would for an add entry.
     */
    private LocalMedia localMedia;

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}

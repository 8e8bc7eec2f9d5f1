package com.daltalix.common.entitle;

/**
 * The choice sheet for adding a photo.
 */
public class MultiMediaActionSheet {

    /**
     * CAMERA_SINGLE: camera only; CAMERA_ALBUM_SINGLE: camera or album.
     */
    public enum Type {
        CAMERA_SINGLE,
        CAMERA_ALBUM_SINGLE
    }
}

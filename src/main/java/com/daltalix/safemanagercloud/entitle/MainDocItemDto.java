/*
 * Describes one item that can hold child items of the same type through mlist. This forms a tree
 * of nodes, each with a name, a key, an image id and an optional heading.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class MainDocItemDto {

    public MainDocItemDto(){}

    /**
     * Leaves headTitle and mlist null. Set them afterwards when a heading or children are needed.
     */
    public MainDocItemDto(String name, String key, int imageId){
        this.name=name;
        this.key=key;
        this.imageId=imageId;
    }
    private String headTitle;

    private String name;
    private String key;
    private int imageId;

    /**
     * Stored by reference, and null means no children. Nothing stops an item from appearing in its
     * own list, so recursive walks could loop.
     */
    private List<MainDocItemDto> mlist;

    public String getHeadTitle() {
        return headTitle;
    }

    public int getImageId() {
        return imageId;
    }

    public String getKey() {
        return key;
    }

    public List<MainDocItemDto> getMlist() {
        return mlist;
    }

    public String getName() {
        return name;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMlist(List<MainDocItemDto> mlist) {
        this.mlist = mlist;
    }

    public void setName(String name) {
        this.name = name;
    }
}

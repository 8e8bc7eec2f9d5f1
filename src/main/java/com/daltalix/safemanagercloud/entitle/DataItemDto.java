/*
 * Holds one tree node as flat fields; a tree forms only by matching parentId to another node's id,
 * and nothing here checks that the parent exists or that there are no cycles.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * One node of an organisation or space tree.
 */
public class DataItemDto {

    private String id;
    private String name;
    private String parentId;
    /**
     * originId and originName are stored beside id and name and may differ from them; all five
     * fields are null until set.
     */
    private String originId;
    private String originName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getOriginId() {
        return originId;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getOriginName() {
        return originName;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }
}

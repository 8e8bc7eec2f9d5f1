/*
 * Plain data holder for a label: its own id and name plus the id and name of the group it belongs
 * to, read and written through getters and setters.
 */
package com.daltalix.common.entitle;

/**
 * One classification label attached to a record.
 */
public class LabelListBean {

    private String id;
    private String name;
    /**
     * Identifies the label's group; groupName is the group's shown text.
     */
    private String groupId;
    private String groupName;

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

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}

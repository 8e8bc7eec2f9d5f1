/*
 * Pairs one group id with a single String of label ids; the class neither splits nor joins several
 * ids.
 */
package com.daltalix.common.entitle;

public class LabelMainAndChildBean {
    private String groupId;
    private String labelIds;

    public String getGroupId() {
        return groupId;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }
}

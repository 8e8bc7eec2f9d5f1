package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A group row of the subscribed-messages list: one message model, expandable over its message
 * types (SubscribeChildItem, item type 2).
 */
public class SubscribeMainItem extends AbstractExpandableItem<SubscribeChildItem> implements MultiItemEntity {

    public static final int TYPE_GROUP = 1;

    private String value;
    private String desc;
    private String prompt;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The group's title is its model description.
     */
    public String getTitle() {
        return desc;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return TYPE_GROUP;
    }
}

package com.daltalix.safemanagercloud.entitle;

/**
 * One hidden-danger classification label named by the AI recognition answer (its JSON keys are
 * id and item_name).
 */
public class HiddenTypeReason {

    private String id;
    private String item_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
}

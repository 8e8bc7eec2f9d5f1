package com.daltalix.safemanagercloud.entitle;

/**
 * A responsible organisation of a work order, shown by its name.
 */
public class GlobalOrganizationVo {
    private String id;
    private String name;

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
}

package com.daltalix.safemanagercloud.entitle;

/**
 * One organisation (grid) a record is bound to: shown by name, or by orgName where a list carries it.
 */
public class BindOrgListBean {
    private String id;
    private String name;
    private String orgName;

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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

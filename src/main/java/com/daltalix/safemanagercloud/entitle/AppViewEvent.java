/*
 * Pairs a tag with an optional orgId. Built with a tag alone, orgId stays null until setOrgId or
 * the two-argument constructor supplies it.
 */
package com.daltalix.safemanagercloud.entitle;

public class AppViewEvent {

    public AppViewEvent(String tag) {
        this.tag = tag;
    }

    private String tag;

    private String orgId;

    public String getOrgId() {
        return orgId;
    }

    public String getTag() {
        return tag;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public AppViewEvent(String tag, String orgId) {
        this.tag = tag;
        this.orgId = orgId;
    }
}

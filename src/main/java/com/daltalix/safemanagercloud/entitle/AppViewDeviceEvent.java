/*
 * Pairs a tag with an optional orgId. The one-argument constructor leaves orgId null, and because
 * both constructors take a tag, every instance starts from one.
 */
package com.daltalix.safemanagercloud.entitle;

public class AppViewDeviceEvent {

    public AppViewDeviceEvent(String tag) {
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

    public AppViewDeviceEvent(String tag, String orgId) {
        this.tag = tag;
        this.orgId = orgId;
    }
}

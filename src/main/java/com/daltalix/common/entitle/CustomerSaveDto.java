/*
 * Holds one saved login profile: an app name, an id, an IP address, a login name and password, and
 * a flag for whether this profile is the one selected in a list.
 */
package com.daltalix.common.entitle;

public class CustomerSaveDto {
    private String appName;
    private String id;
    private String ipAddress;
    private String loginName;
    /**
     * The password is kept in a String field and getLoginPsd returns it as stored.
     */
    private String loginPsd;
    /**
     * Reads false until setSelect is called.
     */
    private boolean isSelect;

    public String getAppName() {
        return appName;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPsd() {
        return loginPsd;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPsd(String loginPsd) {
        this.loginPsd = loginPsd;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}

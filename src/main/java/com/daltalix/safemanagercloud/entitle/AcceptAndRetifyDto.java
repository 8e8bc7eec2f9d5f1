/*
 * Plain holder for two people tied to one record: an accept side and a retify side, each with an
 * id, a name, an organization name and a post name. Every field is a String reached through a
 * plain getter and setter with no checks, so unset fields read null.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * 下发人和回馈人
 */
public class AcceptAndRetifyDto
{

    private String acceptId;
    private String acceptName;
    private String acceptOrgname;
    private String acceptPostname;
    /**
     * The retify fields mirror the accept fields one for one. Nothing ties an id to its name, so
     * the two can be set independently.
     */
    private String retifyId;
    private String retifyName;
    private String retifyOrgname;
    private String retifyPostname;

    public String getAcceptId() {
        return acceptId;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public String getAcceptOrgname() {
        return acceptOrgname;
    }

    public String getAcceptPostname() {
        return acceptPostname;
    }

    public String getRetifyId() {
        return retifyId;
    }

    public String getRetifyName() {
        return retifyName;
    }

    public String getRetifyOrgname() {
        return retifyOrgname;
    }

    public String getRetifyPostname() {
        return retifyPostname;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public void setAcceptOrgname(String acceptOrgname) {
        this.acceptOrgname = acceptOrgname;
    }

    public void setAcceptPostname(String acceptPostname) {
        this.acceptPostname = acceptPostname;
    }

    public void setRetifyId(String retifyId) {
        this.retifyId = retifyId;
    }

    public void setRetifyName(String retifyName) {
        this.retifyName = retifyName;
    }

    public void setRetifyOrgname(String retifyOrgname) {
        this.retifyOrgname = retifyOrgname;
    }

    public void setRetifyPostname(String retifyPostname) {
        this.retifyPostname = retifyPostname;
    }
}

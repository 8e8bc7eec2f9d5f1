/*
 * Holds one entry's descriptive text, several status strings and a nested list of TypeListsBean,
 * with plain getters and setters and no base class. No field depends on another, so each is read
 * and written on its own.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class ModelListsBean {

    /**
     * The four sub-status fields are Strings rather than booleans, so callers compare text, and no
     * allowed values are enforced here.
     */
    private String appSubStatus;
    private String desc;
    /**
     * fatherValue and value are plain strings with no check that they match or differ, and nothing
     * in this class links entries through them.
     */
    private String fatherValue;
    private String phoneCallSubStatus;
    private String phoneTextSubStatus;
    private String prompt;
    private String stationSubStatus;
    private String tips;
    private String value;
    /**
     * Null until setTypeLists is called; the setter keeps the caller's list itself rather than a
     * copy.
     */
    private List<TypeListsBean> typeLists;

    public String getAppSubStatus() {
        return appSubStatus;
    }

    public String getDesc() {
        return desc;
    }

    public String getFatherValue() {
        return fatherValue;
    }

    public String getPhoneCallSubStatus() {
        return phoneCallSubStatus;
    }

    public String getPhoneTextSubStatus() {
        return phoneTextSubStatus;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStationSubStatus() {
        return stationSubStatus;
    }

    public String getTips() {
        return tips;
    }

    public List<TypeListsBean> getTypeLists() {
        return typeLists;
    }

    public String getValue() {
        return value;
    }

    public void setAppSubStatus(String appSubStatus) {
        this.appSubStatus = appSubStatus;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFatherValue(String fatherValue) {
        this.fatherValue = fatherValue;
    }

    public void setPhoneCallSubStatus(String phoneCallSubStatus) {
        this.phoneCallSubStatus = phoneCallSubStatus;
    }

    public void setPhoneTextSubStatus(String phoneTextSubStatus) {
        this.phoneTextSubStatus = phoneTextSubStatus;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStationSubStatus(String stationSubStatus) {
        this.stationSubStatus = stationSubStatus;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTypeLists(List<TypeListsBean> typeLists) {
        this.typeLists = typeLists;
    }

    public void setValue(String value) {
        this.value = value;
    }



}

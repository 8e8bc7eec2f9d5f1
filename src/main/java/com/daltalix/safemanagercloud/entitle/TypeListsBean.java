/*
 * Holds eleven independent String properties, each read by a getter and written by a setter with
 * no checks, conversion or links between them. Any field reads null until its setter runs, and
 * afterwards returns exactly the reference last passed in, including null or an empty string.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * No constructor is declared, so the implicit no-argument one builds an instance with every field
 * null, and a caller must fill fields through the setters before reading them.
 */
public class TypeListsBean {

    /**
     * The four fields ending in SubStatus are plain strings like the rest, and nothing here ties
     * them to one another or limits their values.
     */
    private String appSubStatus;
    private String desc;
    private String example;
    private String fatherValue;
    private String messageExample;
    private String phoneCallSubStatus;
    private String phoneTextSubStatus;
    private String recipient;
    private String stationSubStatus;
    private String tips;
    private String value;

    public String getAppSubStatus() {
        return appSubStatus;
    }

    public String getDesc() {
        return desc;
    }

    public String getExample() {
        return example;
    }

    public String getFatherValue() {
        return fatherValue;
    }

    public String getMessageExample() {
        return messageExample;
    }

    public String getPhoneCallSubStatus() {
        return phoneCallSubStatus;
    }

    public String getPhoneTextSubStatus() {
        return phoneTextSubStatus;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getStationSubStatus() {
        return stationSubStatus;
    }

    public String getTips() {
        return tips;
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

    public void setExample(String example) {
        this.example = example;
    }

    public void setFatherValue(String fatherValue) {
        this.fatherValue = fatherValue;
    }

    public void setMessageExample(String messageExample) {
        this.messageExample = messageExample;
    }

    public void setPhoneCallSubStatus(String phoneCallSubStatus) {
        this.phoneCallSubStatus = phoneCallSubStatus;
    }

    public void setPhoneTextSubStatus(String phoneTextSubStatus) {
        this.phoneTextSubStatus = phoneTextSubStatus;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setStationSubStatus(String stationSubStatus) {
        this.stationSubStatus = stationSubStatus;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

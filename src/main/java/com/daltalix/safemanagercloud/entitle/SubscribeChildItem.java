/*
 * Describes one child row of a subscription list, holding its texts, values, recipient and
 * per-channel sub-statuses. Implementing MultiItemEntity lets a multi-type adapter from that
 * library choose a row layout by calling getItemType, which here returns childType. Serializable
 * lets an instance go through Java serialization, which its String and int fields allow. Accessors
 * store and return fields with no checks.
 */
package com.daltalix.safemanagercloud.entitle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SubscribeChildItem implements MultiItemEntity,Serializable {

    private String desc;
    private String example;

    private String value;
    private String fatherValue;

    /**
     * Doubles as the adapter's view type, so rows with equal childType share a layout; as an int
     * it reads 0 until setChildType is called.
     */
    private int childType;
    private String recipient;
    private String tips;
    //站内子状态
    private String stationSubStatus;
    //短信子状态
    private String phoneTextSubStatus;
    //电话子状态
    private String phoneCallSubStatus;
    //app子状态
    private String appSubStatus;

    public String getValue() {
        return value;
    }

    public String getFatherValue() {
        return fatherValue;

    }

    public String getDesc() {
        return desc;
    }

    public String getExample() {
        return example;
    }

    public int getChildType() {
        return childType;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getTips() {
        return tips;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Also changes what getItemType reports, because both read this same field.
     */
    public void setChildType(int childType) {
        this.childType = childType;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setFatherValue(String fatherValue) {
        this.fatherValue = fatherValue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getStationSubStatus() {
        return stationSubStatus;
    }

    public String getPhoneTextSubStatus() {
        return phoneTextSubStatus;
    }

    public String getPhoneCallSubStatus() {
        return phoneCallSubStatus;
    }

    public String getAppSubStatus() {
        return appSubStatus;
    }

    public void setStationSubStatus(String stationSubStatus) {
        this.stationSubStatus = stationSubStatus;
    }

    public void setPhoneTextSubStatus(String phoneTextSubStatus) {
        this.phoneTextSubStatus = phoneTextSubStatus;
    }

    public void setPhoneCallSubStatus(String phoneCallSubStatus) {
        this.phoneCallSubStatus = phoneCallSubStatus;
    }

    public void setAppSubStatus(String appSubStatus) {
        this.appSubStatus = appSubStatus;
    }

    @Override
    public int getItemType() {
        return childType;
    }
}

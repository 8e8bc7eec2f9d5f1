/*
 * Holds the settings of one item as plain fields and is the element type of the list in
 * MessageStrategyDto. Unlike the response classes beside it, it does not extend BaseResponse and
 * has no success flag. Every member is a getter or setter that returns or replaces a field with no
 * checks, so values arrive and leave exactly as set.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

public class MessageMultiItemInfoDto  {

    /**
     * Most fields are Strings, including ones that may hold numbers or codes, so any parsing or
     * mapping is done by the code that reads them.
     */
    private String attributeDesc;
    private String attributeType;
    /**
     * A primitive long, so it reads 0 when never set; durationDesc is a separate string, and
     * nothing here derives it from duration or keeps the two in step.
     */
    private long duration;
    private String durationDesc;
    private String eventTypeDesc;
    private String id;
    /**
     * The three interval strings have the same names as the fields of
     * MessageSendIntervalDto.DataBean, but the types are unrelated, so values must be copied field
     * by field between them.
     */
    private String messageSendIntervalFault;
    private String messageSendIntervalInfo;
    private String messageSendIntervalWarning;
    /**
     * Each code field has a matching description field that is set on its own, so updating one
     * leaves the other unchanged.
     */
    private String messageType;
    private String messageTypeDesc;
    private String paramId;
    private String paramKey;
    private String paramName;
    /**
     * Stored by reference and may be null; in this class ParamRangesBean is reached only through
     * this list.
     */
    private List<ParamRangesBean> paramRanges;
    private String unit;
    private String warningLevel;
    private String warningLevelDesc;

    public String getAttributeDesc() {
        return attributeDesc;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public long getDuration() {
        return duration;
    }

    public String getDurationDesc() {
        return durationDesc;
    }

    public String getEventTypeDesc() {
        return eventTypeDesc;
    }

    public String getId() {
        return id;
    }

    public String getMessageSendIntervalFault() {
        return messageSendIntervalFault;
    }

    public String getMessageSendIntervalInfo() {
        return messageSendIntervalInfo;
    }

    public String getMessageSendIntervalWarning() {
        return messageSendIntervalWarning;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageTypeDesc() {
        return messageTypeDesc;
    }

    public String getParamId() {
        return paramId;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamName() {
        return paramName;
    }

    public List<ParamRangesBean> getParamRanges() {
        return paramRanges;
    }

    public String getUnit() {
        return unit;
    }

    public String getWarningLevel() {
        return warningLevel;
    }

    public String getWarningLevelDesc() {
        return warningLevelDesc;
    }

    public void setAttributeDesc(String attributeDesc) {
        this.attributeDesc = attributeDesc;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDurationDesc(String durationDesc) {
        this.durationDesc = durationDesc;
    }

    public void setEventTypeDesc(String eventTypeDesc) {
        this.eventTypeDesc = eventTypeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageSendIntervalFault(String messageSendIntervalFault) {
        this.messageSendIntervalFault = messageSendIntervalFault;
    }

    public void setMessageSendIntervalInfo(String messageSendIntervalInfo) {
        this.messageSendIntervalInfo = messageSendIntervalInfo;
    }

    public void setMessageSendIntervalWarning(String messageSendIntervalWarning) {
        this.messageSendIntervalWarning = messageSendIntervalWarning;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageTypeDesc(String messageTypeDesc) {
        this.messageTypeDesc = messageTypeDesc;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    /**
     * Keeps the caller's list itself, so changes made to that list after this call show through
     * getParamRanges.
     */
    public void setParamRanges(List<ParamRangesBean> paramRanges) {
        this.paramRanges = paramRanges;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWarningLevel(String warningLevel) {
        this.warningLevel = warningLevel;
    }

    public void setWarningLevelDesc(String warningLevelDesc) {
        this.warningLevelDesc = warningLevelDesc;
    }
}

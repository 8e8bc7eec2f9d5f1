/*
 * Holds one record tied to an entry by hiddenDangerId: who performed it and when, a description, a
 * result with its description, and two PhotoInfo lists with their item ids. The class only stores
 * values, and its fields mix boxed and primitive numbers with Object-typed slots, which changes
 * what callers see when a value was never set.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class HiddenDangerRecordDto {

    /**
     * Boxed Long, unlike the primitive operationDate and planTimes, so it can be null; unboxing it
     * into a long while unset throws NullPointerException.
     */
    private Long expectedRectifyDate;
    private String hiddenDangerId;
    private String id;
    /**
     * A String, so any amount keeps the caller's text form and no arithmetic or rounding happens
     * here.
     */
    private String money;
    /**
     * Primitive long, so an unset value reads as 0 rather than null.
     */
    private long operationDate;
    private String operationPerson;
    private String operationPersonName;
    private String operationPersonOrgName;
    private String operationPersonPostName;
    /**
     * Typed Object while photosAppendixItemId is a String, so the two item-id fields do not share
     * a type and readers must cast this one.
     */
    private Object otherFileItemId;
    /**
     * The getters return these list references themselves, so changes made through
     * getOtherFileList or getPhotosAppendixList alter the record.
     */
    private List<PhotoInfo> otherFileList;
    private String photosAppendixItemId;
    private List<PhotoInfo> photosAppendixList;
    private long planTimes;
    private String recordDescription;
    /**
     * Object-typed, so any value can be stored; recordResultDesc is a separate String that
     * setRecordResult does not update.
     */
    private Object recordResult;
    private String recordResultDesc;
    private String recordType;

    public Long getExpectedRectifyDate() {
        return expectedRectifyDate;
    }

    public String getHiddenDangerId() {
        return hiddenDangerId;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public long getOperationDate() {
        return operationDate;
    }

    public String getOperationPerson() {
        return operationPerson;
    }

    public String getOperationPersonName() {
        return operationPersonName;
    }

    public String getOperationPersonOrgName() {
        return operationPersonOrgName;
    }

    public String getOperationPersonPostName() {
        return operationPersonPostName;
    }

    public Object getOtherFileItemId() {
        return otherFileItemId;
    }

    public List<PhotoInfo> getOtherFileList() {
        return otherFileList;
    }

    public String getPhotosAppendixItemId() {
        return photosAppendixItemId;
    }

    public List<PhotoInfo> getPhotosAppendixList() {
        return photosAppendixList;
    }

    public long getPlanTimes() {
        return planTimes;
    }

    public String getRecordDescription() {
        return recordDescription;
    }

    public Object getRecordResult() {
        return recordResult;
    }

    public String getRecordResultDesc() {
        return recordResultDesc;
    }

    public String getRecordType() {
        return recordType;
    }

    /**
     * Accepts null, which clears the date so getExpectedRectifyDate returns null.
     */
    public void setExpectedRectifyDate(Long expectedRectifyDate) {
        this.expectedRectifyDate = expectedRectifyDate;
    }

    public void setHiddenDangerId(String hiddenDangerId) {
        this.hiddenDangerId = hiddenDangerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperationPerson(String operationPerson) {
        this.operationPerson = operationPerson;
    }

    public void setOperationPersonName(String operationPersonName) {
        this.operationPersonName = operationPersonName;
    }

    public void setOperationPersonOrgName(String operationPersonOrgName) {
        this.operationPersonOrgName = operationPersonOrgName;
    }

    public void setOperationPersonPostName(String operationPersonPostName) {
        this.operationPersonPostName = operationPersonPostName;
    }

    public void setOtherFileItemId(Object otherFileItemId) {
        this.otherFileItemId = otherFileItemId;
    }

    public void setOtherFileList(List<PhotoInfo> otherFileList) {
        this.otherFileList = otherFileList;
    }

    public void setPhotosAppendixItemId(String photosAppendixItemId) {
        this.photosAppendixItemId = photosAppendixItemId;
    }

    public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
        this.photosAppendixList = photosAppendixList;
    }

    public void setPlanTimes(long planTimes) {
        this.planTimes = planTimes;
    }

    public void setRecordDescription(String recordDescription) {
        this.recordDescription = recordDescription;
    }

    /**
     * Stores the given Object unchanged; recordResultDesc keeps its earlier value.
     */
    public void setRecordResult(Object recordResult) {
        this.recordResult = recordResult;
    }

    public void setRecordResultDesc(String recordResultDesc) {
        this.recordResultDesc = recordResultDesc;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}

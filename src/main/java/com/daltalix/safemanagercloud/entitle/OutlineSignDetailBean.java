/*
 * Holds one sign-in detail record: identifying strings, paired code and description or label
 * strings, a set of long time values and a list of PhotoInfo attachments. Every field is read and
 * written through a plain getter and setter, with no checks or conversions. The one exception is
 * the actual training start time, which has a boxed getter and two setters. Unset strings and the
 * list stay null and unset long values stay 0, so a reader cannot tell a missing time from a zero
 * one.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class OutlineSignDetailBean {
    private String credit;
    private String creditMechanismFlag;
    /**
     * Each flag, status and type code here sits beside its own Desc or Label string. The bean
     * never derives one from the other, so whoever fills it must set both to keep them in step.
     */
    private String creditMechanismFlagDesc;
    private String enterpriseId;
    private String enterpriseName;
    private String id;
    private String levelTrainingThree;
    private String levelTrainingThreeLabel;
    /**
     * The time fields are primitive long, so a missing value arrives as 0 rather than null; code
     * that formats these must treat 0 as unset itself, since nothing here does.
     */
    private long offlineSignInEndTime;
    private String offlineSignInFlag;
    private String offlineSignInFlagDesc;
    private long offlineSignInStartTime;
    /**
     * Kept apart from the start and end of the offline sign-in window; nothing here checks that it
     * falls inside that window or that the start precedes the end.
     */
    private long offlineSignRealTime;
    private long participateCreateDate;
    private String participateFlag;
    private String planName;
    private String planStatus;
    private String planStatusDesc;
    private String planTheme;
    private String planType;
    private String planTypeLabel;
    private String signType;
    /**
     * Planned activity times and actual training times are separate pairs; the setters enforce no
     * ordering between start and end, or between planned and actual.
     */
    private long trainingActivitiesEndTime;
    private long trainingActivitiesStartTime;
    private long trainingActualEndTime;
    private long trainingActualStartTime;
    private String trainingContentRecord;
    private String trainingLocation;
    private String trainingType;
    /**
     * Null until setFileInfo runs; the list is held by reference, so the getter hands out the same
     * list object and changes made through it show up in this bean.
     */
    private List<PhotoInfo> fileInfo;

    public String getCredit() {
        return credit;
    }

    public String getCreditMechanismFlag() {
        return creditMechanismFlag;
    }

    public String getCreditMechanismFlagDesc() {
        return creditMechanismFlagDesc;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public List<PhotoInfo> getFileInfo() {
        return fileInfo;
    }

    public String getId() {
        return id;
    }

    public String getLevelTrainingThree() {
        return levelTrainingThree;
    }

    public String getLevelTrainingThreeLabel() {
        return levelTrainingThreeLabel;
    }

    public long getOfflineSignInEndTime() {
        return offlineSignInEndTime;
    }

    public String getOfflineSignInFlag() {
        return offlineSignInFlag;
    }

    public String getOfflineSignInFlagDesc() {
        return offlineSignInFlagDesc;
    }

    public long getOfflineSignInStartTime() {
        return offlineSignInStartTime;
    }

    public long getOfflineSignRealTime() {
        return offlineSignRealTime;
    }

    public long getParticipateCreateDate() {
        return participateCreateDate;
    }

    public String getParticipateFlag() {
        return participateFlag;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public String getPlanStatusDesc() {
        return planStatusDesc;
    }

    public String getPlanTheme() {
        return planTheme;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPlanTypeLabel() {
        return planTypeLabel;
    }

    public String getSignType() {
        return signType;
    }

    public long getTrainingActivitiesEndTime() {
        return trainingActivitiesEndTime;
    }

    public long getTrainingActivitiesStartTime() {
        return trainingActivitiesStartTime;
    }

    public long getTrainingActualEndTime() {
        return trainingActualEndTime;
    }

    /**
     * Boxes the primitive field on each call, so the result is never null even though the type
     * allows it. Comparing two results with == compares objects and can be false for equal times
     * outside the Long cache range, so compare with equals or longValue.
     */
    public Long getTrainingActualStartTime() {
        return trainingActualStartTime;
    }

    public String getTrainingContentRecord() {
        return trainingContentRecord;
    }

    public String getTrainingLocation() {
        return trainingLocation;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCreditMechanismFlag(String creditMechanismFlag) {
        this.creditMechanismFlag = creditMechanismFlag;
    }

    public void setCreditMechanismFlagDesc(String creditMechanismFlagDesc) {
        this.creditMechanismFlagDesc = creditMechanismFlagDesc;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setFileInfo(List<PhotoInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelTrainingThree(String levelTrainingThree) {
        this.levelTrainingThree = levelTrainingThree;
    }

    public void setLevelTrainingThreeLabel(String levelTrainingThreeLabel) {
        this.levelTrainingThreeLabel = levelTrainingThreeLabel;
    }

    public void setOfflineSignInEndTime(long offlineSignInEndTime) {
        this.offlineSignInEndTime = offlineSignInEndTime;
    }

    public void setOfflineSignInFlag(String offlineSignInFlag) {
        this.offlineSignInFlag = offlineSignInFlag;
    }

    public void setOfflineSignInFlagDesc(String offlineSignInFlagDesc) {
        this.offlineSignInFlagDesc = offlineSignInFlagDesc;
    }

    public void setOfflineSignInStartTime(long offlineSignInStartTime) {
        this.offlineSignInStartTime = offlineSignInStartTime;
    }

    public void setOfflineSignRealTime(long offlineSignRealTime) {
        this.offlineSignRealTime = offlineSignRealTime;
    }

    public void setParticipateCreateDate(long participateCreateDate) {
        this.participateCreateDate = participateCreateDate;
    }

    public void setParticipateFlag(String participateFlag) {
        this.participateFlag = participateFlag;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setPlanStatusDesc(String planStatusDesc) {
        this.planStatusDesc = planStatusDesc;
    }

    public void setPlanTheme(String planTheme) {
        this.planTheme = planTheme;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setPlanTypeLabel(String planTypeLabel) {
        this.planTypeLabel = planTypeLabel;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setTrainingActivitiesEndTime(long trainingActivitiesEndTime) {
        this.trainingActivitiesEndTime = trainingActivitiesEndTime;
    }

    public void setTrainingActivitiesStartTime(long trainingActivitiesStartTime) {
        this.trainingActivitiesStartTime = trainingActivitiesStartTime;
    }

    public void setTrainingActualEndTime(long trainingActualEndTime) {
        this.trainingActualEndTime = trainingActualEndTime;
    }

    /**
     * Two overloads share this name: a long or int argument binds here, while a Long argument
     * binds to the next one; both end up storing a primitive.
     */
    public void setTrainingActualStartTime(long trainingActualStartTime) {
        this.trainingActualStartTime = trainingActualStartTime;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException
     * instead of clearing the time; no value other than 0 can mark the time as missing.
     */
    public void setTrainingActualStartTime(Long trainingActualStartTime) {
        this.trainingActualStartTime = trainingActualStartTime;
    }

    public void setTrainingContentRecord(String trainingContentRecord) {
        this.trainingContentRecord = trainingContentRecord;
    }

    public void setTrainingLocation(String trainingLocation) {
        this.trainingLocation = trainingLocation;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }
}

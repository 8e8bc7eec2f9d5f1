/*
 * Holds one company entry for a selection list: identifiers and names, status codes each paired
 * with a description text, and many int task and risk counters. The class only stores values. No
 * method derives one field from another, so each total, expired count and soon-expiring count must
 * be set on its own by whatever fills the object.
 */
package com.daltalix.common.entitle;

public class CompanySelectDto {
    /**
     * businessStatus keeps the status value and businessStatusDesc its text; the two are set
     * separately and nothing keeps them in agreement.
     */
    private String businessStatus;

    private String businessStatusDesc;

    /**
     * businessTypeDesc has no matching code field other than businessTypeIds.
     */
    private String businessTypeDesc;

    /**
     * A single String even though the name is plural; this class does not split it.
     */
    private String businessTypeIds;

    /**
     * Kept as a String rather than a boolean, so any value can be stored.
     */
    private String deleteOrUnbindFlag;

    /**
     * deploymentStatus and deploymentStatusDesc follow the same value-and-text pairing as the
     * business status.
     */
    private String deploymentStatus;

    private String deploymentStatusDesc;

    /**
     * enterpriseId and enterpriseName sit beside id and name; nothing here ties the two pairs
     * together.
     */
    private String enterpriseId;

    /**
     * Like every int counter here, it reads 0 until its setter runs, so an unset value and a real
     * zero look the same.
     */
    private int enterpriseLessThanOneDayExpireTaskNumber;

    private String enterpriseName;

    /**
     * The enterprise and regulatory to-be-checked counts are held apart from
     * toBeCheckedTaskNumber; none is summed from the others.
     */
    private int enterpriseToBeCheckedTaskNumber;

    private String id;

    /**
     * Read like the other int counters; no method relates it to the task counts.
     */
    private int irregularCheckPlanNumber;

    /**
     * This count has enterprise and regulatory counterparts, and no method keeps the three
     * consistent.
     */
    private int lessThanOneDayExpireTaskNumber;

    private String name;

    private int processCount;

    private int qrCodeCardNumber;

    /**
     * The regulatory side's soon-expiring count, independent of the enterprise one.
     */
    private int regulatoryLessThanOneDayExpireTaskNumber;

    private int regulatoryToBeCheckedTaskNumber;

    /**
     * showType is a String with no fixed set of values in this class.
     */
    private String showType;

    /**
     * Accepted counts come in three kinds: total waiting, already expired, and expiring within a
     * day. Each kind is stored on its own.
     */
    private int toBeAcceptedExpireNumber;

    private int toBeAcceptedLessThanOneDayExpireNumber;

    private int toBeAcceptedNumber;

    private int toBeCheckedTaskNumber;

    /**
     * Rectified counts follow the same three-way split as the accepted counts.
     */
    private int toBeRectifiedExpireNumber;

    private int toBeRectifiedLessThanOneDayExpireNumber;

    private int toBeRectifiedNumber;

    /**
     * warningRiskUnitCount is not checked against totalRiskUnitCount, so a value above the total
     * is stored as given.
     */
    private int totalRiskUnitCount;

    /**
     * Stored as given, with no format check.
     */
    private String unifiedSocialCreditCode;

    private int warningRiskUnitCount;

    /**
     * Getters return fields as stored, with no default in place of a null string.
     */
    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getBusinessStatusDesc() {
        return businessStatusDesc;
    }

    public String getBusinessTypeDesc() {
        return businessTypeDesc;
    }

    public String getBusinessTypeIds() {
        return businessTypeIds;
    }

    public String getDeleteOrUnbindFlag() {
        return deleteOrUnbindFlag;
    }

    public String getDeploymentStatus() {
        return deploymentStatus;
    }

    public String getDeploymentStatusDesc() {
        return deploymentStatusDesc;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public int getEnterpriseLessThanOneDayExpireTaskNumber() {
        return enterpriseLessThanOneDayExpireTaskNumber;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public int getEnterpriseToBeCheckedTaskNumber() {
        return enterpriseToBeCheckedTaskNumber;
    }

    public String getId() {
        return id;
    }

    public int getIrregularCheckPlanNumber() {
        return irregularCheckPlanNumber;
    }

    public int getLessThanOneDayExpireTaskNumber() {
        return lessThanOneDayExpireTaskNumber;
    }

    public String getName() {
        return name;
    }

    public int getProcessCount() {
        return processCount;
    }

    public int getQrCodeCardNumber() {
        return qrCodeCardNumber;
    }

    public int getRegulatoryLessThanOneDayExpireTaskNumber() {
        return regulatoryLessThanOneDayExpireTaskNumber;
    }

    public int getRegulatoryToBeCheckedTaskNumber() {
        return regulatoryToBeCheckedTaskNumber;
    }

    public String getShowType() {
        return showType;
    }

    public int getToBeAcceptedExpireNumber() {
        return toBeAcceptedExpireNumber;
    }

    public int getToBeAcceptedLessThanOneDayExpireNumber() {
        return toBeAcceptedLessThanOneDayExpireNumber;
    }

    public int getToBeAcceptedNumber() {
        return toBeAcceptedNumber;
    }

    public int getToBeCheckedTaskNumber() {
        return toBeCheckedTaskNumber;
    }

    public int getToBeRectifiedExpireNumber() {
        return toBeRectifiedExpireNumber;
    }

    public int getToBeRectifiedLessThanOneDayExpireNumber() {
        return toBeRectifiedLessThanOneDayExpireNumber;
    }

    public int getToBeRectifiedNumber() {
        return toBeRectifiedNumber;
    }

    public int getTotalRiskUnitCount() {
        return totalRiskUnitCount;
    }

    public String getUnifiedSocialCreditCode() {
        return unifiedSocialCreditCode;
    }

    public int getWarningRiskUnitCount() {
        return warningRiskUnitCount;
    }

    /**
     * Setters store values as given, without range or null checks, so counts may be negative.
     */
    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setBusinessStatusDesc(String businessStatusDesc) {
        this.businessStatusDesc = businessStatusDesc;
    }

    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }

    public void setBusinessTypeIds(String businessTypeIds) {
        this.businessTypeIds = businessTypeIds;
    }

    public void setDeleteOrUnbindFlag(String deleteOrUnbindFlag) {
        this.deleteOrUnbindFlag = deleteOrUnbindFlag;
    }

    public void setDeploymentStatus(String deploymentStatus) {
        this.deploymentStatus = deploymentStatus;
    }

    public void setDeploymentStatusDesc(String deploymentStatusDesc) {
        this.deploymentStatusDesc = deploymentStatusDesc;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseLessThanOneDayExpireTaskNumber(int enterpriseLessThanOneDayExpireTaskNumber) {
        this.enterpriseLessThanOneDayExpireTaskNumber = enterpriseLessThanOneDayExpireTaskNumber;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEnterpriseToBeCheckedTaskNumber(int enterpriseToBeCheckedTaskNumber) {
        this.enterpriseToBeCheckedTaskNumber = enterpriseToBeCheckedTaskNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIrregularCheckPlanNumber(int irregularCheckPlanNumber) {
        this.irregularCheckPlanNumber = irregularCheckPlanNumber;
    }

    public void setLessThanOneDayExpireTaskNumber(int lessThanOneDayExpireTaskNumber) {
        this.lessThanOneDayExpireTaskNumber = lessThanOneDayExpireTaskNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcessCount(int processCount) {
        this.processCount = processCount;
    }

    public void setQrCodeCardNumber(int qrCodeCardNumber) {
        this.qrCodeCardNumber = qrCodeCardNumber;
    }

    public void setRegulatoryLessThanOneDayExpireTaskNumber(int regulatoryLessThanOneDayExpireTaskNumber) {
        this.regulatoryLessThanOneDayExpireTaskNumber = regulatoryLessThanOneDayExpireTaskNumber;
    }

    public void setRegulatoryToBeCheckedTaskNumber(int regulatoryToBeCheckedTaskNumber) {
        this.regulatoryToBeCheckedTaskNumber = regulatoryToBeCheckedTaskNumber;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setToBeAcceptedExpireNumber(int toBeAcceptedExpireNumber) {
        this.toBeAcceptedExpireNumber = toBeAcceptedExpireNumber;
    }

    public void setToBeAcceptedLessThanOneDayExpireNumber(int toBeAcceptedLessThanOneDayExpireNumber) {
        this.toBeAcceptedLessThanOneDayExpireNumber = toBeAcceptedLessThanOneDayExpireNumber;
    }

    public void setToBeAcceptedNumber(int toBeAcceptedNumber) {
        this.toBeAcceptedNumber = toBeAcceptedNumber;
    }

    public void setToBeCheckedTaskNumber(int toBeCheckedTaskNumber) {
        this.toBeCheckedTaskNumber = toBeCheckedTaskNumber;
    }

    public void setToBeRectifiedExpireNumber(int toBeRectifiedExpireNumber) {
        this.toBeRectifiedExpireNumber = toBeRectifiedExpireNumber;
    }

    public void setToBeRectifiedLessThanOneDayExpireNumber(int toBeRectifiedLessThanOneDayExpireNumber) {
        this.toBeRectifiedLessThanOneDayExpireNumber = toBeRectifiedLessThanOneDayExpireNumber;
    }

    public void setToBeRectifiedNumber(int toBeRectifiedNumber) {
        this.toBeRectifiedNumber = toBeRectifiedNumber;
    }

    public void setTotalRiskUnitCount(int totalRiskUnitCount) {
        this.totalRiskUnitCount = totalRiskUnitCount;
    }

    public void setUnifiedSocialCreditCode(String unifiedSocialCreditCode) {
        this.unifiedSocialCreditCode = unifiedSocialCreditCode;
    }

    public void setWarningRiskUnitCount(int warningRiskUnitCount) {
        this.warningRiskUnitCount = warningRiskUnitCount;
    }
}

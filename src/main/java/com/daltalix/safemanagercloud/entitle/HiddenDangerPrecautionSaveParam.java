/*
 * Gathers the values of a precaution submission into ten String fields, read and written only
 * through paired getters and setters. Dates, ids and free text all arrive as Strings, so nothing
 * here checks their format, parses dates or rejects null or empty values; whatever the caller sets
 * is exactly what the getters return.
 */
package com.daltalix.safemanagercloud.entitle;

public class HiddenDangerPrecautionSaveParam {

    private String delayedRectificationReason;
    private String emergencyPlan;
    /**
     * expectedRectifyDate and precautionSubmitDate are Strings, not numeric time values, so the
     * caller decides their format and no order between them is enforced.
     */
    private String expectedRectifyDate;
    private String governancePlan;
    private String id;
    /**
     * One String even though the name is plural; several ids must already be combined into it by
     * the caller, since nothing here splits or joins them.
     */
    private String precautionFileIds;
    /**
     * Kept apart from precautionFileIds, and no setter fills one from the other.
     */
    private String precautionFileItemId;
    private String precautionSubmitDate;
    private String precautionSubmitter;
    private String temporaryPrecaution;

    public String getDelayedRectificationReason() {
        return delayedRectificationReason;
    }

    public String getEmergencyPlan() {
        return emergencyPlan;
    }

    public String getExpectedRectifyDate() {
        return expectedRectifyDate;
    }

    public String getGovernancePlan() {
        return governancePlan;
    }

    public String getId() {
        return id;
    }

    public String getPrecautionFileIds() {
        return precautionFileIds;
    }

    public String getPrecautionFileItemId() {
        return precautionFileItemId;
    }

    public String getPrecautionSubmitDate() {
        return precautionSubmitDate;
    }

    public String getPrecautionSubmitter() {
        return precautionSubmitter;
    }

    public String getTemporaryPrecaution() {
        return temporaryPrecaution;
    }

    public void setDelayedRectificationReason(String delayedRectificationReason) {
        this.delayedRectificationReason = delayedRectificationReason;
    }

    public void setEmergencyPlan(String emergencyPlan) {
        this.emergencyPlan = emergencyPlan;
    }

    public void setExpectedRectifyDate(String expectedRectifyDate) {
        this.expectedRectifyDate = expectedRectifyDate;
    }

    public void setGovernancePlan(String governancePlan) {
        this.governancePlan = governancePlan;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrecautionFileIds(String precautionFileIds) {
        this.precautionFileIds = precautionFileIds;
    }

    public void setPrecautionFileItemId(String precautionFileItemId) {
        this.precautionFileItemId = precautionFileItemId;
    }

    public void setPrecautionSubmitDate(String precautionSubmitDate) {
        this.precautionSubmitDate = precautionSubmitDate;
    }

    public void setPrecautionSubmitter(String precautionSubmitter) {
        this.precautionSubmitter = precautionSubmitter;
    }

    public void setTemporaryPrecaution(String temporaryPrecaution) {
        this.temporaryPrecaution = temporaryPrecaution;
    }
}

/*
 * Holds the answer for one hidden danger. The outer object carries a success flag and a DataBean,
 * and the DataBean holds every detail field, the photo and precaution file lists, the labels and
 * the history as HiddenDangerRecordDto entries. It extends BaseResponse and adds only these two
 * fields. Nothing here computes or validates; each getter hands back exactly what its setter
 * stored, so the defaults matter: strings and lists are null when absent, primitive longs are 0,
 * the boolean is false, and expectedRectifyDate is the only date that can be null.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.LabelListBean;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

/**
 * One hidden danger: report, classification, causes, rectification and acceptance plan,
 * precaution measures and history. Dates are epoch milliseconds (0 when absent).
 */
public class HiddenDangerDetailDto extends BaseResponse {

    /**
     * Null until set, so any read of a detail field must check getData() first.
     */
    private DataBean data;
    /**
     * Primitive, so an answer that never sets it reads as false, which looks the same as a
     * reported failure.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Replaces the whole DataBean at once; nothing from the previous one is merged in.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A flat holder for one hidden danger with no field derived from another, so setting a code
     * never updates its description text, and setting the text never updates the code.
     */
    public static class DataBean {

        /**
         * Several ids sit side by side here (id, code, recordId, taskId, contentId,
         * recordDetailId); the bean never checks that they agree or that any of them is present.
         */
        private String id;
        private String code;
        private String recordId;
        private String taskId;
        private String contentId;
        private String recordDetailId;
        private String sourceType;
        /**
         * A single id string held apart from photosAppendixList; nothing here ties the two
         * together or fills one from the other.
         */
        private String photosAppendixItemId;
        private String enterpriseId;
        /**
         * enterpriseId and enterpriseName are separate fields, so setting one leaves the other as
         * it was.
         */
        private String enterpriseName;
        /**
         * Status and level are strings, so code that branches on them compares text with equals,
         * never with == or an int.
         */
        private String status;
        private String level;
        /**
         * Code and display text are stored as a pair; the Desc field is not derived from the code
         * here, so changing one leaves the other stale.
         */
        private String hiddenDangerExamineType;
        private String hiddenDangerExamineTypeDesc;
        private String unitName;
        private String inspectionTypeDesc;
        private String specialExamination;
        private String taskName;
        private String checkUserNames;
        private String description;
        private String specificLocation;
        private String rectifySuggestion;
        private String randomStandardBasis;
        private String standardBasis;
        private String standardName;
        private String itemName;
        /**
         * Same code-and-text pairing as the examine type: directCause with directCauseDesc, and
         * indirectCause with indirectCauseDesc, are each set independently.
         */
        private String directCause;
        private String directCauseDesc;
        private String indirectCause;
        private String indirectCauseDesc;
        /**
         * The major-judgment submitter is held only as name, organisation name and post name
         * strings; no id is kept for that person, unlike the rectify and accept persons below.
         */
        private String majorJudgmentBasis;
        private String majorJudgmentSubmitterName;
        private String majorJudgmentSubmitterOrgName;
        private String majorJudgmentSubmitterPostName;
        /**
         * lastRectifyPerson holds an id, while the three fields after it hold display texts for
         * the same person; they are set one by one and nothing keeps them in step.
         */
        private String lastRectifyPerson;
        private String lastRectifyPersonName;
        private String lastRectifyPersonOrgName;
        private String lastRectifyPersonPostName;
        /**
         * Same name and String type as the field in HiddenDangerAcceptSaveParam, so a value read
         * here can be passed to that body's setter unchanged.
         */
        private String specifiedRectifyPerson;
        private String specifiedRectifyPersonName;
        private String specifiedRectifyPersonOrgName;
        private String specifiedRectifyPersonPostName;
        /**
         * The accept person follows the same layout as the rectify persons above: one id plus
         * three display texts.
         */
        private String specifiedAcceptPerson;
        private String specifiedAcceptPersonName;
        private String specifiedAcceptPersonOrgName;
        private String specifiedAcceptPersonPostName;
        /**
         * The plan and reason texts are free strings; a text set to "" stays "" and an absent one
         * stays null, and nothing here maps one onto the other.
         */
        private String emergencyPlan;
        private String temporaryPrecaution;
        private String governancePlan;
        private String delayedRectificationReason;
        /**
         * Like the major-judgment submitter, the precaution submitter has names but no id.
         */
        private String precautionSubmitterName;
        private String precautionSubmitterOrgName;
        private String precautionSubmitterPostName;
        /**
         * A primitive long, so an absent report date is 0; read as a time, 0 is the start of the
         * epoch, so test for 0 before formatting it.
         */
        private long reportDate;
        private long majorJudgmentSubmitDate;
        /**
         * Both deadlines use the same long epoch-millisecond form as HiddenDangerAcceptSaveParam's
         * deadlines, so a value can be copied across without conversion, and 0 here carries over
         * as 0 there.
         */
        private long rectifyDeadline;
        private long acceptDeadline;
        /**
         * Boxed: absent stays null, which the precaution editor reads back as the text "null".
         */
        private Long expectedRectifyDate;
        /**
         * Primitive like reportDate, unlike expectedRectifyDate above, so it reads 0 rather than
         * null when absent.
         */
        private long precautionSubmitDate;
        /**
         * Reads false when never set, the same as an explicit false.
         */
        private boolean expireFlag;
        /**
         * Both photo lists stay null, not empty, when absent, so loops over them need a null check
         * first.
         */
        private List<PhotoInfo> photosAppendixList;
        private List<PhotoInfo> precautionFileList;
        /**
         * Labels follow the same rule as the photo lists: null when absent, and stored exactly as
         * given.
         */
        private List<LabelListBean> labelList;
        /**
         * History entries are kept in the order they were set; the bean neither sorts nor copies
         * the list.
         */
        private List<HiddenDangerRecordDto> hiddenDangerRecordList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getRecordDetailId() {
            return recordDetailId;
        }

        public void setRecordDetailId(String recordDetailId) {
            this.recordDetailId = recordDetailId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getPhotosAppendixItemId() {
            return photosAppendixItemId;
        }

        public void setPhotosAppendixItemId(String photosAppendixItemId) {
            this.photosAppendixItemId = photosAppendixItemId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        /**
         * Returns null when absent, so put the literal first, as in "3".equals(getStatus()), to
         * avoid a NullPointerException.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getHiddenDangerExamineType() {
            return hiddenDangerExamineType;
        }

        public void setHiddenDangerExamineType(String hiddenDangerExamineType) {
            this.hiddenDangerExamineType = hiddenDangerExamineType;
        }

        public String getHiddenDangerExamineTypeDesc() {
            return hiddenDangerExamineTypeDesc;
        }

        public void setHiddenDangerExamineTypeDesc(String hiddenDangerExamineTypeDesc) {
            this.hiddenDangerExamineTypeDesc = hiddenDangerExamineTypeDesc;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getInspectionTypeDesc() {
            return inspectionTypeDesc;
        }

        public void setInspectionTypeDesc(String inspectionTypeDesc) {
            this.inspectionTypeDesc = inspectionTypeDesc;
        }

        public String getSpecialExamination() {
            return specialExamination;
        }

        public void setSpecialExamination(String specialExamination) {
            this.specialExamination = specialExamination;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getCheckUserNames() {
            return checkUserNames;
        }

        public void setCheckUserNames(String checkUserNames) {
            this.checkUserNames = checkUserNames;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSpecificLocation() {
            return specificLocation;
        }

        public void setSpecificLocation(String specificLocation) {
            this.specificLocation = specificLocation;
        }

        public String getRectifySuggestion() {
            return rectifySuggestion;
        }

        public void setRectifySuggestion(String rectifySuggestion) {
            this.rectifySuggestion = rectifySuggestion;
        }

        public String getRandomStandardBasis() {
            return randomStandardBasis;
        }

        public void setRandomStandardBasis(String randomStandardBasis) {
            this.randomStandardBasis = randomStandardBasis;
        }

        public String getStandardBasis() {
            return standardBasis;
        }

        public void setStandardBasis(String standardBasis) {
            this.standardBasis = standardBasis;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getDirectCause() {
            return directCause;
        }

        public void setDirectCause(String directCause) {
            this.directCause = directCause;
        }

        public String getDirectCauseDesc() {
            return directCauseDesc;
        }

        public void setDirectCauseDesc(String directCauseDesc) {
            this.directCauseDesc = directCauseDesc;
        }

        public String getIndirectCause() {
            return indirectCause;
        }

        public void setIndirectCause(String indirectCause) {
            this.indirectCause = indirectCause;
        }

        public String getIndirectCauseDesc() {
            return indirectCauseDesc;
        }

        public void setIndirectCauseDesc(String indirectCauseDesc) {
            this.indirectCauseDesc = indirectCauseDesc;
        }

        public String getMajorJudgmentBasis() {
            return majorJudgmentBasis;
        }

        public void setMajorJudgmentBasis(String majorJudgmentBasis) {
            this.majorJudgmentBasis = majorJudgmentBasis;
        }

        public String getMajorJudgmentSubmitterName() {
            return majorJudgmentSubmitterName;
        }

        public void setMajorJudgmentSubmitterName(String majorJudgmentSubmitterName) {
            this.majorJudgmentSubmitterName = majorJudgmentSubmitterName;
        }

        public String getMajorJudgmentSubmitterOrgName() {
            return majorJudgmentSubmitterOrgName;
        }

        public void setMajorJudgmentSubmitterOrgName(String majorJudgmentSubmitterOrgName) {
            this.majorJudgmentSubmitterOrgName = majorJudgmentSubmitterOrgName;
        }

        public String getMajorJudgmentSubmitterPostName() {
            return majorJudgmentSubmitterPostName;
        }

        public void setMajorJudgmentSubmitterPostName(String majorJudgmentSubmitterPostName) {
            this.majorJudgmentSubmitterPostName = majorJudgmentSubmitterPostName;
        }

        public String getLastRectifyPerson() {
            return lastRectifyPerson;
        }

        public void setLastRectifyPerson(String lastRectifyPerson) {
            this.lastRectifyPerson = lastRectifyPerson;
        }

        public String getLastRectifyPersonName() {
            return lastRectifyPersonName;
        }

        public void setLastRectifyPersonName(String lastRectifyPersonName) {
            this.lastRectifyPersonName = lastRectifyPersonName;
        }

        public String getLastRectifyPersonOrgName() {
            return lastRectifyPersonOrgName;
        }

        public void setLastRectifyPersonOrgName(String lastRectifyPersonOrgName) {
            this.lastRectifyPersonOrgName = lastRectifyPersonOrgName;
        }

        public String getLastRectifyPersonPostName() {
            return lastRectifyPersonPostName;
        }

        public void setLastRectifyPersonPostName(String lastRectifyPersonPostName) {
            this.lastRectifyPersonPostName = lastRectifyPersonPostName;
        }

        public String getSpecifiedRectifyPerson() {
            return specifiedRectifyPerson;
        }

        public void setSpecifiedRectifyPerson(String specifiedRectifyPerson) {
            this.specifiedRectifyPerson = specifiedRectifyPerson;
        }

        public String getSpecifiedRectifyPersonName() {
            return specifiedRectifyPersonName;
        }

        public void setSpecifiedRectifyPersonName(String specifiedRectifyPersonName) {
            this.specifiedRectifyPersonName = specifiedRectifyPersonName;
        }

        public String getSpecifiedRectifyPersonOrgName() {
            return specifiedRectifyPersonOrgName;
        }

        public void setSpecifiedRectifyPersonOrgName(String specifiedRectifyPersonOrgName) {
            this.specifiedRectifyPersonOrgName = specifiedRectifyPersonOrgName;
        }

        public String getSpecifiedRectifyPersonPostName() {
            return specifiedRectifyPersonPostName;
        }

        public void setSpecifiedRectifyPersonPostName(String specifiedRectifyPersonPostName) {
            this.specifiedRectifyPersonPostName = specifiedRectifyPersonPostName;
        }

        public String getSpecifiedAcceptPerson() {
            return specifiedAcceptPerson;
        }

        public void setSpecifiedAcceptPerson(String specifiedAcceptPerson) {
            this.specifiedAcceptPerson = specifiedAcceptPerson;
        }

        public String getSpecifiedAcceptPersonName() {
            return specifiedAcceptPersonName;
        }

        public void setSpecifiedAcceptPersonName(String specifiedAcceptPersonName) {
            this.specifiedAcceptPersonName = specifiedAcceptPersonName;
        }

        public String getSpecifiedAcceptPersonOrgName() {
            return specifiedAcceptPersonOrgName;
        }

        public void setSpecifiedAcceptPersonOrgName(String specifiedAcceptPersonOrgName) {
            this.specifiedAcceptPersonOrgName = specifiedAcceptPersonOrgName;
        }

        public String getSpecifiedAcceptPersonPostName() {
            return specifiedAcceptPersonPostName;
        }

        public void setSpecifiedAcceptPersonPostName(String specifiedAcceptPersonPostName) {
            this.specifiedAcceptPersonPostName = specifiedAcceptPersonPostName;
        }

        public String getEmergencyPlan() {
            return emergencyPlan;
        }

        public void setEmergencyPlan(String emergencyPlan) {
            this.emergencyPlan = emergencyPlan;
        }

        public String getTemporaryPrecaution() {
            return temporaryPrecaution;
        }

        public void setTemporaryPrecaution(String temporaryPrecaution) {
            this.temporaryPrecaution = temporaryPrecaution;
        }

        public String getGovernancePlan() {
            return governancePlan;
        }

        public void setGovernancePlan(String governancePlan) {
            this.governancePlan = governancePlan;
        }

        public String getDelayedRectificationReason() {
            return delayedRectificationReason;
        }

        public void setDelayedRectificationReason(String delayedRectificationReason) {
            this.delayedRectificationReason = delayedRectificationReason;
        }

        public String getPrecautionSubmitterName() {
            return precautionSubmitterName;
        }

        public void setPrecautionSubmitterName(String precautionSubmitterName) {
            this.precautionSubmitterName = precautionSubmitterName;
        }

        public String getPrecautionSubmitterOrgName() {
            return precautionSubmitterOrgName;
        }

        public void setPrecautionSubmitterOrgName(String precautionSubmitterOrgName) {
            this.precautionSubmitterOrgName = precautionSubmitterOrgName;
        }

        public String getPrecautionSubmitterPostName() {
            return precautionSubmitterPostName;
        }

        public void setPrecautionSubmitterPostName(String precautionSubmitterPostName) {
            this.precautionSubmitterPostName = precautionSubmitterPostName;
        }

        public long getReportDate() {
            return reportDate;
        }

        public void setReportDate(long reportDate) {
            this.reportDate = reportDate;
        }

        public long getMajorJudgmentSubmitDate() {
            return majorJudgmentSubmitDate;
        }

        public void setMajorJudgmentSubmitDate(long majorJudgmentSubmitDate) {
            this.majorJudgmentSubmitDate = majorJudgmentSubmitDate;
        }

        /**
         * Returns 0 when no deadline was given; the caller can tell "no deadline" from a real one
         * only by testing for 0.
         */
        public long getRectifyDeadline() {
            return rectifyDeadline;
        }

        public void setRectifyDeadline(long rectifyDeadline) {
            this.rectifyDeadline = rectifyDeadline;
        }

        public long getAcceptDeadline() {
            return acceptDeadline;
        }

        /**
         * Accepts any long, including negative values; nothing checks that the accept deadline
         * falls after the rectify deadline.
         */
        public void setAcceptDeadline(long acceptDeadline) {
            this.acceptDeadline = acceptDeadline;
        }

        /**
         * Returns the boxed value, which may be null; assigning it to a long unboxes it and throws
         * NullPointerException in that case, so compare with null first.
         */
        public Long getExpectedRectifyDate() {
            return expectedRectifyDate;
        }

        /**
         * Accepts null, which puts the field back to absent; a primitive long argument is boxed on
         * the way in.
         */
        public void setExpectedRectifyDate(Long expectedRectifyDate) {
            this.expectedRectifyDate = expectedRectifyDate;
        }

        /**
         * Returns 0 when absent, while getExpectedRectifyDate returns null in the same case, so
         * the two dates need different checks.
         */
        public long getPrecautionSubmitDate() {
            return precautionSubmitDate;
        }

        public void setPrecautionSubmitDate(long precautionSubmitDate) {
            this.precautionSubmitDate = precautionSubmitDate;
        }

        public boolean getExpireFlag() {
            return expireFlag;
        }

        public void setExpireFlag(boolean expireFlag) {
            this.expireFlag = expireFlag;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the result show up
         * in this bean; it is null when absent.
         */
        public List<PhotoInfo> getPhotosAppendixList() {
            return photosAppendixList;
        }

        public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
            this.photosAppendixList = photosAppendixList;
        }

        /**
         * Precaution files come back the same way as the report photos: the live list, or null.
         */
        public List<PhotoInfo> getPrecautionFileList() {
            return precautionFileList;
        }

        public void setPrecautionFileList(List<PhotoInfo> precautionFileList) {
            this.precautionFileList = precautionFileList;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        /**
         * Stores the given list reference without copying, so later changes the caller makes to
         * that list change this bean too.
         */
        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        /**
         * Returns the history list itself, so a caller that sorts it for display also changes the
         * order held here.
         */
        public List<HiddenDangerRecordDto> getHiddenDangerRecordList() {
            return hiddenDangerRecordList;
        }

        /**
         * Works like the other list setters: the reference is kept as it is, and passing null sets
         * the history back to absent.
         */
        public void setHiddenDangerRecordList(List<HiddenDangerRecordDto> hiddenDangerRecordList) {
            this.hiddenDangerRecordList = hiddenDangerRecordList;
        }
    }
}

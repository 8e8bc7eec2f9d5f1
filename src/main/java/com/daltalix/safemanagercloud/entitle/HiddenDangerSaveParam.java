/*
 * Holds the values for saving one hazard as plain mutable state, read and written through paired
 * getters and setters with no checks, defaults or required order between calls. It shares most of
 * its fields with HiddenDangerSaveCacheParam. In place of that class's id, photosAppendixItemId,
 * acceptName and retifyName, it has standardName, and it overrides toString to render most of its
 * state as one line of text. Unset String and List fields are null, both long deadlines are 0
 * until set, and the last setter call for a field wins.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

/**
 * description : 隐患编辑实体
 *
 */
public class HiddenDangerSaveParam {

    /**
     * description : 隐患描述
     */

    private String description;
    /**
     * directCause : 直接原因
     */

    private String directCause;
    /**
     * indirectCause : 间接原因
     */

    private String indirectCause;
    /**
     * specifiedAcceptPerson : 验收人
     */

    private String specifiedAcceptPerson;
    /**
     * specifiedRectifyPerson : 整改人
     */

    private String specifiedRectifyPerson;

    /**
     * Primitive long, so it reads 0 when never set, and a 0 cannot be told apart from a deadline
     * that was left out; no unit is fixed here.
     */
    private long acceptDeadline;
    /**
     * rectifyDeadline : 系统内时间
     */

    private long rectifyDeadline;
    /**
     * sourceType : 巡检上报非巡检
     */

    private String sourceType;

    /**
     * A single String even though the name is plural; it is stored as given and never split or
     * checked here.
     */
    private String photosAppendixIds;
    /**
     * recordId : 隐患记录ID
     */

    private String recordId;

    /**
     * An identifier that is independent of recordId, taskId and recordDetailId; none of the four
     * is checked against the others.
     */
    private String contentId;
    /**
     * taskId : 任务ID
     */

    private String taskId;
    /**
     * recordDetailId : 主任务/2
     */

    private String recordDetailId;
    /**
     * randomStandardBasis : 自定义的标准依据名称
     */

    private String randomStandardBasis;
    /**
     * rectifySuggestion : 整改措施
     */

    private String rectifySuggestion;

    /**
     * standardType : 标准依据类型
     */
    private String standardType;

    /**
     * Free text, null until set; it does not appear in the toString output.
     */
    private String specificLocation;//具体位置

    /**
     * The list reference passed in is kept as is and returned as is, so later changes to that list
     * by the caller show up in this object and in toString.
     */
    private List<String> labelIdList;//隐患标签

    /**
     * Stored separately from standardType and randomStandardBasis, with nothing linking them. It
     * is not part of the toString output, so text produced from this object will not show it.
     */
    private String standardName;

    public long getAcceptDeadline() {
        return acceptDeadline;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDescription() {
        return description;
    }

    public String getDirectCause() {
        return directCause;
    }

    public String getIndirectCause() {
        return indirectCause;
    }

    public List<String> getLabelIdList() {
        return labelIdList;
    }

    public String getPhotosAppendixIds() {
        return photosAppendixIds;
    }

    public String getRandomStandardBasis() {
        return randomStandardBasis;
    }

    public String getRecordDetailId() {
        return recordDetailId;
    }

    public String getRecordId() {
        return recordId;
    }

    public long getRectifyDeadline() {
        return rectifyDeadline;
    }

    public String getRectifySuggestion() {
        return rectifySuggestion;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSpecificLocation() {
        return specificLocation;
    }

    public String getSpecifiedAcceptPerson() {
        return specifiedAcceptPerson;
    }

    public String getSpecifiedRectifyPerson() {
        return specifiedRectifyPerson;
    }

    public String getStandardName() {
        return standardName;
    }

    public String getStandardType() {
        return standardType;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * A primitive parameter, so calling this with a null Long throws NullPointerException at
     * unboxing. Negative values are accepted unchanged.
     */
    public void setAcceptDeadline(long acceptDeadline) {
        this.acceptDeadline = acceptDeadline;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirectCause(String directCause) {
        this.directCause = directCause;
    }

    public void setIndirectCause(String indirectCause) {
        this.indirectCause = indirectCause;
    }

    /**
     * No null check and no copy: null clears the labels, and a non-null list is shared with the
     * caller.
     */
    public void setLabelIdList(List<String> labelIdList) {
        this.labelIdList = labelIdList;
    }

    public void setPhotosAppendixIds(String photosAppendixIds) {
        this.photosAppendixIds = photosAppendixIds;
    }

    public void setRandomStandardBasis(String randomStandardBasis) {
        this.randomStandardBasis = randomStandardBasis;
    }

    public void setRecordDetailId(String recordDetailId) {
        this.recordDetailId = recordDetailId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRectifyDeadline(long rectifyDeadline) {
        this.rectifyDeadline = rectifyDeadline;
    }

    public void setRectifySuggestion(String rectifySuggestion) {
        this.rectifySuggestion = rectifySuggestion;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpecificLocation(String specificLocation) {
        this.specificLocation = specificLocation;
    }

    public void setSpecifiedAcceptPerson(String specifiedAcceptPerson) {
        this.specifiedAcceptPerson = specifiedAcceptPerson;
    }

    public void setSpecifiedRectifyPerson(String specifiedRectifyPerson) {
        this.specifiedRectifyPerson = specifiedRectifyPerson;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Builds a single-line text form of sixteen fields, starting with description and ending with
     * labelIdList. standardType, specificLocation and standardName are not included.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null String prints as 'null'. The two
        // longs and labelIdList are printed bare, with a null list printed as null and a list
        // through its own toString. Example: description "leak", acceptDeadline 5 and labels [a,
        // b] give description='leak', then acceptDeadline=5, and finally labelIdList=[a, b]}.
        return "HiddenDangerSaveParam{" +
                "description='" + description + '\'' +
                ", directCause='" + directCause + '\'' +
                ", indirectCause='" + indirectCause + '\'' +
                ", specifiedAcceptPerson='" + specifiedAcceptPerson + '\'' +
                ", specifiedRectifyPerson='" + specifiedRectifyPerson + '\'' +
                ", acceptDeadline=" + acceptDeadline +
                ", rectifyDeadline=" + rectifyDeadline +
                ", sourceType='" + sourceType + '\'' +
                ", photosAppendixIds='" + photosAppendixIds + '\'' +
                ", recordId='" + recordId + '\'' +
                ", contentId='" + contentId + '\'' +
                ", taskId='" + taskId + '\'' +
                ", recordDetailId='" + recordDetailId + '\'' +
                ", randomStandardBasis='" + randomStandardBasis + '\'' +
                ", rectifySuggestion='" + rectifySuggestion + '\'' +
                ", labelIdList=" + labelIdList +
                '}';
    }
}

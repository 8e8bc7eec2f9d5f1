/*
 * Holds one hazard's editable values as plain mutable state. Each private field is read and
 * written only through its own getter and setter, with no validation, no defaults beyond Java's
 * and no link between calls. Setters may be called in any order and any number of times, and the
 * last value set for a field wins. Compared with HiddenDangerSaveParam, it also carries id,
 * photosAppendixItemId, acceptName and retifyName, and it has no standardName and no toString
 * override. Unset String and List fields stay null, and the two long deadlines stay 0.
 */
package com.daltalix.safemanagercloud.entitle;

import java.util.List;

/**
 * description : 隐患编辑实体
 *
 */
public class HiddenDangerSaveCacheParam {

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
     * Primitive long, so an instance that was never given a value holds 0 rather than null, and a
     * reader cannot tell an unset deadline from an explicit 0. The class fixes no unit for it.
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
     * The name is plural but the value is a single String; this class stores it as given, with no
     * splitting or format check.
     */
    private String photosAppendixIds;

    /**
     * Stored separately from photosAppendixIds; setting one leaves the other untouched, and both
     * are null until set.
     */
    private String photosAppendixItemId;
    /**
     * recordId : 隐患记录ID
     */

    private String recordId;

    /**
     * An independent identifier that is not checked against recordId, taskId or recordDetailId, so
     * any of these may be null while the others are set.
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
     * id : 隐患ID
     */

    private String id;

    /**
     * standardType : 标准依据类型
     */
    private String standardType;

    /**
     * Free text, null until set, with no length or format rule applied here.
     */
    private String specificLocation;//具体位置

    /**
     * setLabelIdList stores the caller's list reference as is, and getLabelIdList returns that
     * same reference, so adding to the returned list changes this object's labels. A null list
     * stays null and is not replaced by an empty one.
     */
    private List<String> labelIdList;//隐患标签

    /**
     * Held beside specifiedAcceptPerson, and nothing keeps the two in step: setting one does not
     * update the other.
     */
    private String acceptName;//验收人名称

    /**
     * Held beside specifiedRectifyPerson in the same way as acceptName; each value changes only
     * through its own setter.
     */
    private String retifyName;//整改人名称


    /**
     * Returns 0 when setAcceptDeadline was never called.
     */
    public long getAcceptDeadline() {
        return acceptDeadline;
    }

    public String getAcceptName() {
        return acceptName;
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

    public String getId() {
        return id;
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

    public String getPhotosAppendixItemId() {
        return photosAppendixItemId;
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

    /**
     * Returns 0 when setRectifyDeadline was never called.
     */
    public long getRectifyDeadline() {
        return rectifyDeadline;
    }

    public String getRectifySuggestion() {
        return rectifySuggestion;
    }

    public String getRetifyName() {
        return retifyName;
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

    public String getStandardType() {
        return standardType;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Takes a primitive long, so passing a null Long here throws NullPointerException during
     * auto-unboxing.
     */
    public void setAcceptDeadline(long acceptDeadline) {
        this.acceptDeadline = acceptDeadline;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIndirectCause(String indirectCause) {
        this.indirectCause = indirectCause;
    }

    /**
     * Passing null sets the labels to null, and passing a list shares that list with the caller,
     * with no copy made.
     */
    public void setLabelIdList(List<String> labelIdList) {
        this.labelIdList = labelIdList;
    }

    public void setPhotosAppendixIds(String photosAppendixIds) {
        this.photosAppendixIds = photosAppendixIds;
    }

    public void setPhotosAppendixItemId(String photosAppendixItemId) {
        this.photosAppendixItemId = photosAppendixItemId;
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

    /**
     * Same rule as setAcceptDeadline: a null Long argument fails at unboxing, and any long value,
     * including negatives, is accepted.
     */
    public void setRectifyDeadline(long rectifyDeadline) {
        this.rectifyDeadline = rectifyDeadline;
    }

    public void setRectifySuggestion(String rectifySuggestion) {
        this.rectifySuggestion = rectifySuggestion;
    }

    public void setRetifyName(String retifyName) {
        this.retifyName = retifyName;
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

    public void setStandardType(String standardType) {
        this.standardType = standardType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}

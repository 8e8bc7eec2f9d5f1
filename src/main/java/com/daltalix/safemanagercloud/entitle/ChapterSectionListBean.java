/*
 * Describes one courseware item within a course chapter. It holds the item's ids, type, name and
 * summary, its progress values, its file and video references, and a selected flag. It is a flat
 * bean with getters and setters and no logic, so values keep whatever form they were set in and
 * nothing is checked or converted.
 */
package com.daltalix.safemanagercloud.entitle;

public class ChapterSectionListBean {

    private String coursewareId;
    private String knowledgeTypeId;
    private String coursewareType;
    private String coursewareSummary;
    private String coursewareName;
    /**
     * Declared without private, so classes in this package can read or assign it directly as well
     * as through the accessors.
     */
    String enterpriseId;
    private String courseId;
    private String chapterId;
    /**
     * completeRate, minDuration and videoDuration are Strings while studyDuration is an int.
     * Comparing study time against either duration therefore needs a parse by the caller, because
     * this class does no conversion.
     */
    private String completeRate;
    private int studyDuration;
    private String minDuration;
    /**
     * A String flag, not a boolean, so it holds whatever text was set.
     */
    private String finishFlag;
    private String id;
    private String objectName;
    /**
     * Typed as Object, so callers must check its runtime type before casting, and it may also be
     * null.
     */
    private Object fileName;
    private String videoId;
    private String aliFileId;
    private String linkUrl;
    private String videoDuration;
    /**
     * Defaults to false when an instance is created and changes only through setSelected; no other
     * field depends on it.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCoursewareId() {
        return coursewareId;
    }

    public String getKnowledgeTypeId() {
        return knowledgeTypeId;
    }

    public String getCoursewareType() {
        return coursewareType;
    }

    public String getCoursewareSummary() {
        return coursewareSummary;
    }

    public String getCoursewareName() {
        return coursewareName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public int getStudyDuration() {
        return studyDuration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public String getFinishFlag() {
        return finishFlag;
    }

    public String getId() {
        return id;
    }

    public String getObjectName() {
        return objectName;
    }

    public Object getFileName() {
        return fileName;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getAliFileId() {
        return aliFileId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setCoursewareId(String coursewareId) {
        this.coursewareId = coursewareId;
    }

    public void setKnowledgeTypeId(String knowledgeTypeId) {
        this.knowledgeTypeId = knowledgeTypeId;
    }

    public void setCoursewareType(String coursewareType) {
        this.coursewareType = coursewareType;
    }

    public void setCoursewareSummary(String coursewareSummary) {
        this.coursewareSummary = coursewareSummary;
    }

    public void setCoursewareName(String coursewareName) {
        this.coursewareName = coursewareName;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public void setStudyDuration(int studyDuration) {
        this.studyDuration = studyDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setFileName(Object fileName) {
        this.fileName = fileName;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setAliFileId(String aliFileId) {
        this.aliFileId = aliFileId;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }


}

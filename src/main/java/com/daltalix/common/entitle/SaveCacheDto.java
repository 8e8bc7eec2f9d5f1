/*
 * Holds five strings and a long count for one saved record, all set and read through plain getters
 * and setters with no checks or logic between them. A new instance starts with every string null
 * and recordTimes at 0, and each field stays that way until its setter runs, so readers must
 * handle null.
 */
package com.daltalix.common.entitle;

public class SaveCacheDto {
    private String itemCourseId;
    private String objectName;
    private String videoId;
    private String videoUrl;
    private String fileUrl;
    /**
     * A primitive long, so it can never be null and reads 0 when it was never set.
     */
    private long recordTimes;

    public String getFileUrl() {
        return fileUrl;
    }

    public String getItemCourseId() {
        return itemCourseId;
    }

    public String getObjectName() {
        return objectName;
    }

    public long getRecordTimes() {
        return recordTimes;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setItemCourseId(String itemCourseId) {
        this.itemCourseId = itemCourseId;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setRecordTimes(long recordTimes) {
        this.recordTimes = recordTimes;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}

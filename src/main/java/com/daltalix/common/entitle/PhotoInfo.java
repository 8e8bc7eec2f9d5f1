/*
 * Describes one photo or attached file as it moves from local pick to upload. It holds a local
 * path and size, server-side id and URL, state flags (local display, upload done, add slot), and
 * extra fields for user id, show type and plan name. Callers set only the fields that apply at
 * each stage, and the others stay at their Java defaults.
 */
package com.daltalix.common.entitle;

public class PhotoInfo {

    /**
     * photoId is an int and id is a String; they are separate fields that nothing keeps in sync.
     */
    private int photoId;
    /**
     * photoPath and fileUrl are separate locations, and either can be null depending on which
     * stage filled the object.
     */
    private String photoPath;
    /**
     * width and height read as 0 until set.
     */
    private int width;
    private int height;
    private String fileName;
    /**
     * Held as a String, not a boolean, so callers compare its text.
     */
    private String success;
    /**
     * The three flags all start false; isAdd marks an entry standing for an add slot rather than a
     * real photo.
     */
    private boolean isLocalShow;
    private boolean isUploadDone;
    private boolean isAdd;

    private String id;
    private String fileUrl;

    public String getEmergencyPlanName() {
        return emergencyPlanName;
    }

    public void setEmergencyPlanName(String emergencyPlanName) {
        this.emergencyPlanName = emergencyPlanName;
    }

    private String emergencyPlanName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    private String showType;

    public String getId() {
        return id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isUploadDone() {
        return isUploadDone;
    }

    public void setUploadDone(boolean uploadDone) {
        isUploadDone = uploadDone;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public boolean isLocalShow() {
        return isLocalShow;
    }

    public void setLocalShow(boolean localShow) {
        isLocalShow = localShow;
    }

    /**
     * The text leaves out emergencyPlanName, userId and showType.
     */
    @Override
    public String toString() {
        return "PhotoInfo{" +
                "photoId=" + photoId +
                ", photoPath='" + photoPath + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", fileName='" + fileName + '\'' +
                ", success='" + success + '\'' +
                ", isLocalShow=" + isLocalShow +
                ", isUploadDone=" + isUploadDone +
                ", isAdd=" + isAdd +
                ", id='" + id + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }
}

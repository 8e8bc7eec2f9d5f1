package com.daltalix.safemanagercloud.entitle;

/**
 * One camera linked to a device or a fire-host point. The screens only test whether the list of
 * these is empty.
 */
public class CameraListVosBean {
    private String id;
    private String cameraId;
    private String cameraName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
}

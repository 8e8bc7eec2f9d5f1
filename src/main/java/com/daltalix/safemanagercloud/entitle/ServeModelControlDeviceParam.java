package com.daltalix.safemanagercloud.entitle;

/**
 * Request body of a remote-control command: which device, and which of its services to run.
 */
public class ServeModelControlDeviceParam {
    private String deviceId;
    private String serviceId;
    private String serviceName;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}

package com.daltalix.safemanagercloud.entitle;

/**
 * Body of the push binding request: this device's push registration id.
 */
public class JPushBindInfo {

    private String registrationId;

    public JPushBindInfo(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}

/*
 * Carries the fields of one card save request as ten String properties with plain getters and
 * setters; nothing is parsed, trimmed or validated, and any property not set stays null.
 */
package com.daltalix.safemanagercloud.entitle;

public class QrCodeCardSaveParam {
    /**
     * cardNumber, nfcNumber and qrCodeNumber are separate fields with no rule here tying them
     * together; any of them may be null.
     */
    private String cardNumber;
    private String enterpriseId;
    private String id;
    /**
     * latitude and longitude are Strings, so callers convert them to numbers themselves, and no
     * range check happens here.
     */
    private String latitude;
    private String longitude;
    private String nfcNumber;
    /**
     * A single String despite the plural name; this class does not split or check its contents.
     */
    private String photosAppendixIds;
    private String qrCodeNumber;
    private String regionalLocation;
    private String spaceId;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNfcNumber() {
        return nfcNumber;
    }

    public String getPhotosAppendixIds() {
        return photosAppendixIds;
    }

    public String getQrCodeNumber() {
        return qrCodeNumber;
    }

    public String getRegionalLocation() {
        return regionalLocation;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNfcNumber(String nfcNumber) {
        this.nfcNumber = nfcNumber;
    }

    public void setPhotosAppendixIds(String photosAppendixIds) {
        this.photosAppendixIds = photosAppendixIds;
    }

    public void setQrCodeNumber(String qrCodeNumber) {
        this.qrCodeNumber = qrCodeNumber;
    }

    public void setRegionalLocation(String regionalLocation) {
        this.regionalLocation = regionalLocation;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }
}

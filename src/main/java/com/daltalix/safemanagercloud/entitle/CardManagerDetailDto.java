/*
 * Holds the detail of one card record: a success flag and a DataBean. The DataBean holds card, QR
 * code, NFC, space and enterprise identifiers, location text, coordinates, a photo list and a list
 * of plan names. All members are plain fields with getters and setters and no checks. Every String
 * and List can be null until set, and getters hand back the stored reference.
 */
package com.daltalix.safemanagercloud.entitle;

import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.PhotoInfo;

import java.util.List;

public class CardManagerDetailDto extends BaseResponse {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Only one DataBean is held, not a list, and it stays null until setData is called.
     */
    public static class DataBean {

        private String enterpriseId;
        private String qrCodeNumber;
        /**
         * allSpaceName and spaceName are separate Strings, and nothing here builds one from the
         * other, so both must be set for them to agree.
         */
        private String allSpaceName;
        /**
         * longitude and latitude are Strings, so any numeric use needs a parse by the caller, and
         * Double.parseDouble throws NumberFormatException on blank or malformed text.
         */
        private String longitude;
        private String spaceId;
        private String cardNumber;
        private String id;
        private String enterpriseName;
        private String regionalLocation;
        /**
         * This int count defaults to 0 and is not tied to checkPlanNameList. A record may report 2
         * here while the list holds any number of names, because nothing compares the two.
         */
        private int blindCheckPlanCount;
        private String latitude;
        private String spaceName;
        private String nfcNumber;
        private List<PhotoInfo> photosAppendixList;
        /**
         * Holds plain names only. It is null until set, and the getter returns this same list
         * object.
         */
        private List<String> checkPlanNameList;

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getQrCodeNumber() {
            return qrCodeNumber;
        }

        public String getAllSpaceName() {
            return allSpaceName;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSpaceId() {
            return spaceId;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getId() {
            return id;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getRegionalLocation() {
            return regionalLocation;
        }

        public int getBlindCheckPlanCount() {
            return blindCheckPlanCount;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public String getNfcNumber() {
            return nfcNumber;
        }

        public List<PhotoInfo> getPhotosAppendixList() {
            return photosAppendixList;
        }

        public List<String> getCheckPlanNameList() {
            return checkPlanNameList;
        }

        public void setEnterpriseId(String enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public void setQrCodeNumber(String qrCodeNumber) {
            this.qrCodeNumber = qrCodeNumber;
        }

        public void setAllSpaceName(String allSpaceName) {
            this.allSpaceName = allSpaceName;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public void setRegionalLocation(String regionalLocation) {
            this.regionalLocation = regionalLocation;
        }

        public void setBlindCheckPlanCount(int blindCheckPlanCount) {
            this.blindCheckPlanCount = blindCheckPlanCount;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public void setNfcNumber(String nfcNumber) {
            this.nfcNumber = nfcNumber;
        }

        public void setPhotosAppendixList(List<PhotoInfo> photosAppendixList) {
            this.photosAppendixList = photosAppendixList;
        }

        public void setCheckPlanNameList(List<String> checkPlanNameList) {
            this.checkPlanNameList = checkPlanNameList;
        }

    }
}

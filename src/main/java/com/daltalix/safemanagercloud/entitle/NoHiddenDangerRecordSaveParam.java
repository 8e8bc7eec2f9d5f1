/*
 * Request body for saving one record, with two String fields set through the setters and no
 * validation, so any value, including null, is kept as given.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * Description com.daltalix.safemanagercloud.entitle -无隐患实体类
 */
public class NoHiddenDangerRecordSaveParam {

    /**
     * isUseGas : string  是否使用燃气 N存在燃气设备 y不存在燃气设备
     * photosAppendixItemId : string 无隐患图片ID
     */

    private String isUseGas;
    private String photosAppendixItemId;

    public String getIsUseGas() {
        return isUseGas;
    }

    public String getPhotosAppendixItemId() {
        return photosAppendixItemId;
    }

    public void setIsUseGas(String isUseGas) {
        this.isUseGas = isUseGas;
    }

    public void setPhotosAppendixItemId(String photosAppendixItemId) {
        this.photosAppendixItemId = photosAppendixItemId;
    }
}

/*
 * Singleton RxJava Function that passes a DeviceAndCameraCountDto to
 * AppCompanyStaticsticalViewActivity.checkDeviceSummary and emits the same object unchanged.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.DeviceAndCameraCountDto;

import io.reactivex.functions.Function;

public final class CompanyDeviceCameraCountConsumer implements Function {
    public static final CompanyDeviceCameraCountConsumer instance = new CompanyDeviceCameraCountConsumer();

    private CompanyDeviceCameraCountConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // An input of another type throws ClassCastException here, which RxJava turns into an
        // error signal.
        DeviceAndCameraCountDto dto = (DeviceAndCameraCountDto) o;
        AppCompanyStaticsticalViewActivity.checkDeviceSummary(dto);
        return dto;
    }
}

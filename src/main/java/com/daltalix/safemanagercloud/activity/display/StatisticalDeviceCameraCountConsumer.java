/*
 * Singleton RxJava Function that passes each DeviceAndCameraCountDto to
 * AppStaticsticalViewActivity.checkDeviceCounts and emits it unchanged.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.DeviceAndCameraCountDto;

import io.reactivex.functions.Function;

public final class StatisticalDeviceCameraCountConsumer implements Function {
    public static final StatisticalDeviceCameraCountConsumer instance = new StatisticalDeviceCameraCountConsumer();

    private StatisticalDeviceCameraCountConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        DeviceAndCameraCountDto dto = (DeviceAndCameraCountDto) o;
        AppStaticsticalViewActivity.checkDeviceCounts(dto);
        // Returning the input leaves the item type of the stream as it was.
        return dto;
    }
}

/*
 * Stateless singleton RxJava map step that casts each item to CollectDeviceDto and runs
 * MonitorDeviceListFragment.checkDeviceResult on it. It then emits the same object, and any
 * exception from the cast or the check ends the stream in onError.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;

import io.reactivex.functions.Function;

public final class CollectDeviceChecker implements Function {
    public static final CollectDeviceChecker INSTANCE = new CollectDeviceChecker();

    private CollectDeviceChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CollectDeviceDto dto = (CollectDeviceDto) input;
        MonitorDeviceListFragment.checkDeviceResult(dto);
        return dto;
    }
}

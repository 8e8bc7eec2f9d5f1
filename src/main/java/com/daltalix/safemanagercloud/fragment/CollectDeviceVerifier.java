package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;

import io.reactivex.functions.Function;

/**
 * Shared map step. checkDeviceResult may throw into onError, otherwise the same CollectDeviceDto
 * continues downstream.
 */
public final class CollectDeviceVerifier implements Function {
    public static final CollectDeviceVerifier INSTANCE = new CollectDeviceVerifier();

    private CollectDeviceVerifier() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CollectDeviceDto dto = (CollectDeviceDto) input;
        MonitorDeviceListFragment.checkDeviceResult(dto);
        return dto;
    }
}

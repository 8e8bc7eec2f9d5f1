package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * Shared map function that runs AppScanSignInMeetingActivity.processFirstResult and returns the
 * input unchanged.
 */
public final class ScanSignInFirstMapper implements Function<CommonDataDto, CommonDataDto> {
    public static final ScanSignInFirstMapper INSTANCE = new ScanSignInFirstMapper();

    private ScanSignInFirstMapper() { }

    @Override
    public CommonDataDto apply(CommonDataDto v) throws Exception {
        AppScanSignInMeetingActivity.processFirstResult(v); return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CommonPmDetailDto;

import io.reactivex.functions.Function;

/**
 * Shared map step: calls AppScanSignInMeetingActivity.processThirdResult, then passes the same
 * object downstream.
 */
public final class ScanSignInThirdMapper implements Function<CommonPmDetailDto, CommonPmDetailDto> {
    public static final ScanSignInThirdMapper INSTANCE = new ScanSignInThirdMapper();

    private ScanSignInThirdMapper() { }

    @Override
    public CommonPmDetailDto apply(CommonPmDetailDto v) throws Exception {
        AppScanSignInMeetingActivity.processThirdResult(v); return v;
    }
}

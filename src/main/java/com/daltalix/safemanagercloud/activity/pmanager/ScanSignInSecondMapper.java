package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.MySignRecordDto;

import io.reactivex.functions.Function;

/**
 * Shared map function: runs AppScanSignInMeetingActivity.processSecondResult, then passes the same
 * instance downstream.
 */
public final class ScanSignInSecondMapper implements Function<MySignRecordDto, MySignRecordDto> {
    public static final ScanSignInSecondMapper INSTANCE = new ScanSignInSecondMapper();

    private ScanSignInSecondMapper() { }

    @Override
    public MySignRecordDto apply(MySignRecordDto v) throws Exception {
        AppScanSignInMeetingActivity.processSecondResult(v); return v;
    }
}

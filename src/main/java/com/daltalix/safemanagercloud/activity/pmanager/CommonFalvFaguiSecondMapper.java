package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.FalvFaguiDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step: runs AppCommonFalvFaguiActivity.processSecondResult, then emits the same
 * object. A thrown exception ends the stream.
 */
public final class CommonFalvFaguiSecondMapper implements Function<FalvFaguiDto, FalvFaguiDto> {
    public static final CommonFalvFaguiSecondMapper INSTANCE = new CommonFalvFaguiSecondMapper();

    private CommonFalvFaguiSecondMapper() { }

    @Override
    public FalvFaguiDto apply(FalvFaguiDto v) throws Exception {
        AppCommonFalvFaguiActivity.processSecondResult(v); return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.FalvFaguiDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppCommonFalvFaguiActivity.processFirstResult, then emits the input
 * object itself.
 */
public final class CommonFalvFaguiFirstMapper implements Function<FalvFaguiDto, FalvFaguiDto> {
    public static final CommonFalvFaguiFirstMapper INSTANCE = new CommonFalvFaguiFirstMapper();

    private CommonFalvFaguiFirstMapper() { }

    @Override
    public FalvFaguiDto apply(FalvFaguiDto v) throws Exception {
        AppCommonFalvFaguiActivity.processFirstResult(v); return v;
    }
}

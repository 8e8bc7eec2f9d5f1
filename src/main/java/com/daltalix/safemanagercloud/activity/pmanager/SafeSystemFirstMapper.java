package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * Shared map function. It runs AppSafeSystemActivity.checkLoadMoreResult, then returns the input
 * object itself, not a copy.
 */
public final class SafeSystemFirstMapper implements Function<RegulationListDto, RegulationListDto> {
    public static final SafeSystemFirstMapper INSTANCE = new SafeSystemFirstMapper();

    private SafeSystemFirstMapper() { }

    @Override
    public RegulationListDto apply(RegulationListDto v) throws Exception {
        AppSafeSystemActivity.checkLoadMoreResult(v); return v;
    }
}

/*
 * Runs the static refresh check on each RegulationListDto inside a reactive chain. A throw from
 * the check becomes a stream error, and otherwise the value continues as it was.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * Shared map step that runs AppSafeSystemActivity.checkRefreshResult and hands the same object
 * downstream.
 */
public final class SafeSystemSecondMapper implements Function<RegulationListDto, RegulationListDto> {
    /**
     * No state between calls, so one object serves all chains.
     */
    public static final SafeSystemSecondMapper INSTANCE = new SafeSystemSecondMapper();

    private SafeSystemSecondMapper() { }

    @Override
    public RegulationListDto apply(RegulationListDto v) throws Exception {
        // An exception from checkRefreshResult is reported downstream as onError by RxJava's map.
        // On success the same reference is passed along.
        AppSafeSystemActivity.checkRefreshResult(v); return v;
    }
}

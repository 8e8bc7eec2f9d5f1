package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;

import io.reactivex.functions.Function;

/**
 * Stateless Rx mapper: runs MainFinishFragment.checkFinishCountResult on each item, then returns the
 * same instance unchanged.
 */
public final class CountFinishMapper implements Function<CountFinishCount,CountFinishCount> {
    public static final CountFinishMapper INSTANCE = new CountFinishMapper();

    private CountFinishMapper() {
    }

    @Override
    public final CountFinishCount apply(final CountFinishCount dto) throws Exception {
        MainFinishFragment.checkFinishCountResult(dto);
        return dto;
    }
}

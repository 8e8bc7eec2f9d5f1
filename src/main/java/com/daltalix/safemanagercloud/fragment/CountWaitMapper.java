package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountWaitCount;

import io.reactivex.functions.Function;

/**
 * Stateless Rx mapper: runs MainWaitFragment.checkWaitCountResult on each item, then returns the same
 * instance unchanged.
 */
public final class CountWaitMapper implements Function<CountWaitCount,CountWaitCount> {
    public static final CountWaitMapper INSTANCE = new CountWaitMapper();

    private CountWaitMapper() {
    }

    @Override
    public final CountWaitCount apply(final CountWaitCount dto) throws Exception {
        MainWaitFragment.checkWaitCountResult(dto);
        return dto;
    }
}

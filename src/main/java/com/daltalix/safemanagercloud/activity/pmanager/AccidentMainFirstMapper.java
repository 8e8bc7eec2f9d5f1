package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.AccidentDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppAccidentMainActivity.checkLoadMoreResult, then returns the value it
 * was given.
 */
public final class AccidentMainFirstMapper implements Function<AccidentDto, AccidentDto> {
    public static final AccidentMainFirstMapper INSTANCE = new AccidentMainFirstMapper();

    private AccidentMainFirstMapper() { }

    @Override
    public AccidentDto apply(AccidentDto v) throws Exception {
        AppAccidentMainActivity.checkLoadMoreResult(v); return v;
    }
}

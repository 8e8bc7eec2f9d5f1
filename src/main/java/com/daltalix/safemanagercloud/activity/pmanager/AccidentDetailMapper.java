package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.AccidentDetailDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step that calls AppAccidentDetailActivity.processResult and returns the identical
 * object it received.
 */
public final class AccidentDetailMapper implements Function<AccidentDetailDto, AccidentDetailDto> {
    public static final AccidentDetailMapper INSTANCE = new AccidentDetailMapper();

    private AccidentDetailMapper() { }

    @Override
    public AccidentDetailDto apply(AccidentDetailDto v) throws Exception {
        AppAccidentDetailActivity.processResult(v); return v;
    }
}

/*
 * Lets a static refresh check on each AccidentDto run inside a reactive chain. A throw from the
 * check stops that value before anything downstream sees it.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.AccidentDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppAccidentMainActivity.checkRefreshResult, then emits the received
 * instance.
 */
public final class AccidentMainSecondMapper implements Function<AccidentDto, AccidentDto> {
    /**
     * One shared object serves every stream, since the class keeps no state between calls.
     */
    public static final AccidentMainSecondMapper INSTANCE = new AccidentMainSecondMapper();

    private AccidentMainSecondMapper() { }

    @Override
    public AccidentDto apply(AccidentDto v) throws Exception {
        // Whatever checkRefreshResult throws escapes apply, and RxJava's map delivers it as
        // onError. If nothing is thrown, v itself moves on, not a copy.
        AppAccidentMainActivity.checkRefreshResult(v); return v;
    }
}

/*
 * Casts each RxJava item to CommonDataDto, runs AppTerminateActivity.checkTerminateRecord on it,
 * and returns the input itself; with no fields beyond INSTANCE, the one shared instance is reused
 * across streams.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class TerminateStatusChecker implements Function {
    public static final TerminateStatusChecker INSTANCE = new TerminateStatusChecker();

    private TerminateStatusChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppTerminateActivity.checkTerminateRecord(dto);
        return o;
    }
}

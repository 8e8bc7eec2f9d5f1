/*
 * Singleton RxJava map step that casts each item to CommonDataDto, passes it to
 * AppTerminateActivity.checkTerminateRecord, and emits the same reference; a ClassCastException or
 * an exception from the check terminates the stream.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class TerminateRecordChecker implements Function {
    public static final TerminateRecordChecker INSTANCE = new TerminateRecordChecker();

    private TerminateRecordChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppTerminateActivity.checkTerminateRecord(dto);
        return o;
    }
}

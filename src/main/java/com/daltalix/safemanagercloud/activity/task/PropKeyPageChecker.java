/*
 * RxJava map step for PropKeyPageDto values: it runs
 * AppReportFireRecordActivity.checkLoadMoreResult on each value and passes the same object on
 * unless that throws.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.PropKeyPageDto;

import io.reactivex.functions.Function;

public final class PropKeyPageChecker implements Function<PropKeyPageDto, PropKeyPageDto> {
    public static final PropKeyPageChecker instance = new PropKeyPageChecker();

    private PropKeyPageChecker() {}

    @Override
    public final PropKeyPageDto apply(PropKeyPageDto propKeyPageDto) throws Exception {
        // An exception from the check skips the return, so the stream ends through the
        // subscriber's error handler.
        AppReportFireRecordActivity.checkLoadMoreResult(propKeyPageDto);
        return propKeyPageDto;
    }
}

/*
 * RxJava map step for PropKeyPageDto values: it runs
 * AppReportFireRecordActivity.checkRefreshResult on each value and passes the same object on
 * unless that throws.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.PropKeyPageDto;

import io.reactivex.functions.Function;

public final class PropKeyPageValidator implements Function<PropKeyPageDto, PropKeyPageDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final PropKeyPageValidator instance = new PropKeyPageValidator();

    private PropKeyPageValidator() {}

    @Override
    public final PropKeyPageDto apply(PropKeyPageDto propKeyPageDto) throws Exception {
        AppReportFireRecordActivity.checkRefreshResult(propKeyPageDto);
        return propKeyPageDto;
    }
}

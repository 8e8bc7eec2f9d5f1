/*
 * RxJava map step for CheckRecordListDto values: it runs
 * AppCheckRecordMainActivity.checkRecordListStatus on each value and, unless that throws, passes
 * the same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.CheckRecordListDto;

import io.reactivex.functions.Function;

public final class CheckRecordListStatusCheck implements Function<CheckRecordListDto, CheckRecordListDto> {
    public static final CheckRecordListStatusCheck instance = new CheckRecordListStatusCheck();

    private CheckRecordListStatusCheck() {}

    @Override
    public final CheckRecordListDto apply(CheckRecordListDto checkRecordListDto) throws Exception {
        // An exception from the check skips the return, so the stream ends through the
        // subscriber's error handler instead.
        AppCheckRecordMainActivity.checkRecordListStatus(checkRecordListDto);
        return checkRecordListDto;
    }
}

/*
 * RxJava map step for CheckRecordListDto values: it runs
 * AppCheckRecordMainActivity.checkRecordListData on each value and, unless that throws, passes the
 * same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.CheckRecordListDto;

import io.reactivex.functions.Function;

public final class CheckRecordListDataCheck implements Function<CheckRecordListDto, CheckRecordListDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final CheckRecordListDataCheck instance = new CheckRecordListDataCheck();

    private CheckRecordListDataCheck() {}

    @Override
    public final CheckRecordListDto apply(CheckRecordListDto checkRecordListDto) throws Exception {
        AppCheckRecordMainActivity.checkRecordListData(checkRecordListDto);
        return checkRecordListDto;
    }
}

/*
 * RxJava map step for CheckCompanyListDto values: it runs
 * AppCheckPlanByCompanyActivity.checkRefreshResult on each value and, unless that throws, passes
 * the same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;

import io.reactivex.functions.Function;

public final class CheckCompanyListValidator implements Function<CheckCompanyListDto, CheckCompanyListDto> {
    public static final CheckCompanyListValidator instance = new CheckCompanyListValidator();

    private CheckCompanyListValidator() {}

    @Override
    public final CheckCompanyListDto apply(CheckCompanyListDto checkCompanyListDto) throws Exception {
        // An exception from the check skips the return, so the stream ends through the
        // subscriber's error handler instead.
        AppCheckPlanByCompanyActivity.checkRefreshResult(checkCompanyListDto);
        return checkCompanyListDto;
    }
}

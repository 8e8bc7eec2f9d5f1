/*
 * RxJava map step for CheckCompanyListDto values: it runs
 * AppCheckPlanByCompanyActivity.checkLoadMoreResult on each value and, unless that throws, passes
 * the same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;

import io.reactivex.functions.Function;

public final class CheckCompanyListChecker implements Function<CheckCompanyListDto, CheckCompanyListDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final CheckCompanyListChecker instance = new CheckCompanyListChecker();

    private CheckCompanyListChecker() {}

    @Override
    public final CheckCompanyListDto apply(CheckCompanyListDto checkCompanyListDto) throws Exception {
        AppCheckPlanByCompanyActivity.checkLoadMoreResult(checkCompanyListDto);
        return checkCompanyListDto;
    }
}

/*
 * RxJava map step for WarningCategoryDto values: it runs
 * AppReportFireCategoryActivity.checkCategoryResult on each value and, unless that throws, passes
 * the same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.WarningCategoryDto;

import io.reactivex.functions.Function;

public final class WarningCategoryValidator implements Function<WarningCategoryDto, WarningCategoryDto> {
    public static final WarningCategoryValidator instance = new WarningCategoryValidator();

    private WarningCategoryValidator() {}

    @Override
    public final WarningCategoryDto apply(WarningCategoryDto warningCategoryDto) throws Exception {
        // An exception from the check skips the return, so the stream ends through the
        // subscriber's error handler instead.
        AppReportFireCategoryActivity.checkCategoryResult(warningCategoryDto);
        return warningCategoryDto;
    }
}

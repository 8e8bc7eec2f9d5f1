/*
 * RxJava map step for WorkHostFireDto values: it runs AppBatchDealSheetActivity.checkPageResult on
 * each value and passes the same object on unless that throws.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;

import io.reactivex.functions.Function;

public final class WorkHostFireValidator implements Function<WorkHostFireDto, WorkHostFireDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final WorkHostFireValidator instance = new WorkHostFireValidator();

    private WorkHostFireValidator() {}

    @Override
    public final WorkHostFireDto apply(WorkHostFireDto workHostFireDto) throws Exception {
        AppBatchDealSheetActivity.checkPageResult(workHostFireDto);
        return workHostFireDto;
    }
}

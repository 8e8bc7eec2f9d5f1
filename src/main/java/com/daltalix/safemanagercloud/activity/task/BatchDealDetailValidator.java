/*
 * RxJava map step for BatchDealDetailDto values: it runs
 * AppBatchDealDetailActivity.checkFireProcessResult on each value and, unless that throws, passes
 * the same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.BatchDealDetailDto;

import io.reactivex.functions.Function;

public final class BatchDealDetailValidator implements Function<BatchDealDetailDto, BatchDealDetailDto> {
    public static final BatchDealDetailValidator instance = new BatchDealDetailValidator();

    private BatchDealDetailValidator() {}

    @Override
    public final BatchDealDetailDto apply(BatchDealDetailDto batchDealDetailDto) throws Exception {
        // An exception from the check skips the return, so the stream ends through the
        // subscriber's error handler instead.
        AppBatchDealDetailActivity.checkFireProcessResult(batchDealDetailDto);
        return batchDealDetailDto;
    }
}

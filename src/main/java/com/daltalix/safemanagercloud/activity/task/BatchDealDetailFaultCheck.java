/*
 * RxJava map step for BatchDealDetailDto values: it runs
 * AppBatchDealDetailActivity.checkProcessResult on each value and, unless that throws, passes the
 * same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.BatchDealDetailDto;

import io.reactivex.functions.Function;

public final class BatchDealDetailFaultCheck implements Function<BatchDealDetailDto, BatchDealDetailDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final BatchDealDetailFaultCheck instance = new BatchDealDetailFaultCheck();

    private BatchDealDetailFaultCheck() {}

    @Override
    public final BatchDealDetailDto apply(BatchDealDetailDto batchDealDetailDto) throws Exception {
        AppBatchDealDetailActivity.checkProcessResult(batchDealDetailDto);
        return batchDealDetailDto;
    }
}

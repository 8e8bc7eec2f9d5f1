/*
 * Reuses AppFaultWorkSheetDetailActivity.checkDetailResult as an RxJava Function. If the check
 * throws, apply throws too, and the ProcessDetailDto never reaches the next step.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDetailDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each ProcessDetailDto through
 * AppFaultWorkSheetDetailActivity.checkDetailResult and returns it unchanged.
 */
public final class FaultDetailCheckFunction implements Function {
    public static final FaultDetailCheckFunction INSTANCE = new FaultDetailCheckFunction();

    private FaultDetailCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-ProcessDetailDto item fails at this cast with ClassCastException.
        ProcessDetailDto dto = (ProcessDetailDto) obj;
        AppFaultWorkSheetDetailActivity.checkDetailResult(dto);
        return dto;
    }
}

/*
 * Plugs the ProcessDto check of AppFaultWorkSheetDetailActivity into an RxJava chain. An exception
 * from the check ends apply without a result, so an error travels on instead of the dto.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each ProcessDto through
 * AppFaultWorkSheetDetailActivity.checkProcessResult and returns it unchanged.
 */
public final class FaultProcessCheckFunction implements Function {
    /**
     * One shared instance is enough because apply keeps no state between calls.
     */
    public static final FaultProcessCheckFunction INSTANCE = new FaultProcessCheckFunction();

    private FaultProcessCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ProcessDto dto = (ProcessDto) obj;
        AppFaultWorkSheetDetailActivity.checkProcessResult(dto);
        return dto;
    }
}

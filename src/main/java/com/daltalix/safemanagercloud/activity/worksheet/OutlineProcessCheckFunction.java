/*
 * Puts the ProcessDto check of AppOutlineWorkSheetDetailActivity into an RxJava chain. An
 * exception from the check leaves apply with no result, so an error moves on instead of the dto.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each ProcessDto through
 * AppOutlineWorkSheetDetailActivity.checkProcessResult and returns it unchanged.
 */
public final class OutlineProcessCheckFunction implements Function {
    /**
     * A single shared instance works because apply holds no state.
     */
    public static final OutlineProcessCheckFunction INSTANCE = new OutlineProcessCheckFunction();

    private OutlineProcessCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ProcessDto dto = (ProcessDto) obj;
        AppOutlineWorkSheetDetailActivity.checkProcessResult(dto);
        return dto;
    }
}

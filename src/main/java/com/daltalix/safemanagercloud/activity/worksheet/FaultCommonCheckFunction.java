/*
 * Lets an RxJava chain run the CommonDataDto check of AppFaultWorkSheetDetailActivity on each
 * item. Whatever that check throws leaves apply, so the dto goes no further.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each CommonDataDto through
 * AppFaultWorkSheetDetailActivity.checkCommonResult and returns it unchanged.
 */
public final class FaultCommonCheckFunction implements Function {
    public static final FaultCommonCheckFunction INSTANCE = new FaultCommonCheckFunction();

    private FaultCommonCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Because the Function is raw, an item of another type fails at this cast with
        // ClassCastException before the check runs.
        CommonDataDto dto = (CommonDataDto) obj;
        AppFaultWorkSheetDetailActivity.checkCommonResult(dto);
        return dto;
    }
}

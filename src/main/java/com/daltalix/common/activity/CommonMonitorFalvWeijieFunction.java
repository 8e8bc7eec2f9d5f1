/*
 * RxJava mapping step that runs CommonFinalChooseTypeActivity.checkFalvWeijieResult on each
 * CommonMonitorDto and then emits that same object unchanged.
 */
package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Passes the CommonMonitorDto through unchanged after
 * checkFalvWeijieResult.
 */
public final class CommonMonitorFalvWeijieFunction implements Function {
    public static final CommonMonitorFalvWeijieFunction INSTANCE = new CommonMonitorFalvWeijieFunction();

    private CommonMonitorFalvWeijieFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // The cast throws ClassCastException for any other type. Inside an operator such as map,
        // that exception and any exception from the check reach onError.
        CommonMonitorDto dto = (CommonMonitorDto) input;
        CommonFinalChooseTypeActivity.checkFalvWeijieResult(dto);
        return dto;
    }
}

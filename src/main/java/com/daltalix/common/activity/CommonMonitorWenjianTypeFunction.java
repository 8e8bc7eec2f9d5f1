/*
 * RxJava mapping step that runs CommonFinalChooseTypeActivity.checkWenjianTypeResult on each
 * CommonMonitorDto and then emits that same object onward.
 */
package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Passes the CommonMonitorDto through unchanged after
 * checkWenjianTypeResult.
 */
public final class CommonMonitorWenjianTypeFunction implements Function {
    public static final CommonMonitorWenjianTypeFunction INSTANCE = new CommonMonitorWenjianTypeFunction();

    private CommonMonitorWenjianTypeFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Any other input type throws ClassCastException. Inside an RxJava operator, that
        // exception and any exception from the check are delivered to onError.
        CommonMonitorDto dto = (CommonMonitorDto) input;
        CommonFinalChooseTypeActivity.checkWenjianTypeResult(dto);
        return dto;
    }
}

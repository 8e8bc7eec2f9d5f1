package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Passes the CommonMonitorDto through unchanged after
 * checkCaijiTypeResult.
 */
public final class CommonMonitorCaijiTypeFunction implements Function {
    public static final CommonMonitorCaijiTypeFunction INSTANCE = new CommonMonitorCaijiTypeFunction();

    private CommonMonitorCaijiTypeFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Input of any other type throws ClassCastException.
        CommonMonitorDto dto = (CommonMonitorDto) input;
        CommonFinalChooseTypeActivity.checkCaijiTypeResult(dto);
        return dto;
    }
}

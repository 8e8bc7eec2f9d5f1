package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Passes the CommonMonitorDto through unchanged after
 * checkYewuTypeResult.
 */
public final class CommonMonitorYewuTypeFunction implements Function {
    public static final CommonMonitorYewuTypeFunction INSTANCE = new CommonMonitorYewuTypeFunction();

    private CommonMonitorYewuTypeFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Input of any other type throws ClassCastException.
        CommonMonitorDto dto = (CommonMonitorDto) input;
        CommonFinalChooseTypeActivity.checkYewuTypeResult(dto);
        return dto;
    }
}

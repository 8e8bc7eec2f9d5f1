package com.daltalix.common.activity;

import com.daltalix.common.entitle.FulvTypeDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the FulvTypeDto unchanged after
 * checkFalvTypeResult.
 */
public final class FulvTypeInitFunction implements Function {
    public static final FulvTypeInitFunction INSTANCE = new FulvTypeInitFunction();

    private FulvTypeInitFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Input of any other type throws ClassCastException.
        FulvTypeDto dto = (FulvTypeDto) input;
        CommonFinalChooseTypeActivity.checkFalvTypeResult(dto);
        return dto;
    }
}

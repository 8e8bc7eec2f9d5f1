package com.daltalix.common.activity;

import com.daltalix.common.entitle.GangweiListDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the GangweiListDto unchanged after
 * checkGangweiListResult.
 */
public final class GangweiListFunction implements Function {
    public static final GangweiListFunction INSTANCE = new GangweiListFunction();

    private GangweiListFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Input of any other type throws ClassCastException.
        GangweiListDto dto = (GangweiListDto) input;
        CommonFinalChooseTypeActivity.checkGangweiListResult(dto);
        return dto;
    }
}

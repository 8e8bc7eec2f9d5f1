package com.daltalix.common.activity;

import com.daltalix.common.entitle.PropKeyDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the PropKeyDto unchanged after
 * checkPropKeyResult.
 */
public final class PropKeyPropListFunction implements Function {
    public static final PropKeyPropListFunction INSTANCE = new PropKeyPropListFunction();

    private PropKeyPropListFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Input of any other type throws ClassCastException.
        PropKeyDto dto = (PropKeyDto) input;
        CommonFinalChooseTypeActivity.checkPropKeyResult(dto);
        return dto;
    }
}

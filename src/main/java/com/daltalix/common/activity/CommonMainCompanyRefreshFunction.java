package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonCompanyDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the same CommonCompanyDto after calling
 * checkRefreshResult.
 */
public final class CommonMainCompanyRefreshFunction implements Function {
    public static final CommonMainCompanyRefreshFunction INSTANCE = new CommonMainCompanyRefreshFunction();

    private CommonMainCompanyRefreshFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Input of any other type throws ClassCastException.
        CommonCompanyDto dto = (CommonCompanyDto) input;
        BaseCompanySelectActivity.checkRefreshResult(dto);
        return dto;
    }
}

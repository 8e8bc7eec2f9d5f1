/*
 * RxJava mapping step with the same behaviour as BaseCompanyLoadMoreFunction. It calls
 * BaseCompanySelectActivity.checkLoadMoreResult on each CommonCompanyDto and re-emits that same
 * object.
 */
package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonCompanyDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the same CommonCompanyDto after
 * checkLoadMoreResult.
 */
public final class CommonCompanyMainLoadMoreFunction implements Function {
    public static final CommonCompanyMainLoadMoreFunction INSTANCE = new CommonCompanyMainLoadMoreFunction();

    private CommonCompanyMainLoadMoreFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Any input that is not a CommonCompanyDto throws ClassCastException. In an RxJava
        // operator, that exception and any exception from the check go to onError.
        CommonCompanyDto dto = (CommonCompanyDto) input;
        BaseCompanySelectActivity.checkLoadMoreResult(dto);
        return dto;
    }
}

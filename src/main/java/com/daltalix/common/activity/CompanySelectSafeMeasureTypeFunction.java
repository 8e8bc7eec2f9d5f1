/*
 * RxJava mapping step that runs CommonFinalChooseTypeActivity.checkSafeMeasureResult on each
 * CommonCompanySelectDto and then returns that same object downstream.
 */
package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonCompanySelectDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the CommonCompanySelectDto unchanged after
 * checkSafeMeasureResult.
 */
public final class CompanySelectSafeMeasureTypeFunction implements Function {
    public static final CompanySelectSafeMeasureTypeFunction INSTANCE = new CompanySelectSafeMeasureTypeFunction();

    private CompanySelectSafeMeasureTypeFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // A non-CommonCompanySelectDto input throws ClassCastException. Inside map, that exception
        // and any exception from the check go to onError.
        CommonCompanySelectDto dto = (CommonCompanySelectDto) input;
        CommonFinalChooseTypeActivity.checkSafeMeasureResult(dto);
        return dto;
    }
}

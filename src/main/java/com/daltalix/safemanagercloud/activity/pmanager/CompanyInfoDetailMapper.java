package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CompanyInfoDetailDto;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava function: calls AppBaseCompanyInfoDetailActivity.processResult, then returns
 * the received object. Thrown exceptions end the stream.
 */
public final class CompanyInfoDetailMapper implements Function<CompanyInfoDetailDto, CompanyInfoDetailDto> {
    public static final CompanyInfoDetailMapper INSTANCE = new CompanyInfoDetailMapper();

    private CompanyInfoDetailMapper() { }

    @Override
    public CompanyInfoDetailDto apply(CompanyInfoDetailDto v) throws Exception {
        AppBaseCompanyInfoDetailActivity.processResult(v); return v;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CompanyInfoDetailDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step that casts to CompanyInfoDetailDto and runs MainDocFragment.checkCompanyInfoResult, which
 * may throw, then returns the same object.
 */
public final class CompanyInfoDetailCheckFunction implements Function {
    public static final CompanyInfoDetailCheckFunction INSTANCE = new CompanyInfoDetailCheckFunction();

    private CompanyInfoDetailCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        CompanyInfoDetailDto companyInfoDetailDto = (CompanyInfoDetailDto) obj;
        MainDocFragment.checkCompanyInfoResult(companyInfoDetailDto);
        return companyInfoDetailDto;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CompanyInfoDetailDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class CompanyInfoDetailMapper implements Function<CompanyInfoDetailDto, CompanyInfoDetailDto> {
    public static final CompanyInfoDetailMapper INSTANCE = new CompanyInfoDetailMapper();

    private CompanyInfoDetailMapper() { }

    @Override
    public CompanyInfoDetailDto apply(CompanyInfoDetailDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EduCompanyAllDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class SafeCertificateListMapper implements Function<EduCompanyAllDto, EduCompanyAllDto> {
    public static final SafeCertificateListMapper INSTANCE = new SafeCertificateListMapper();

    private SafeCertificateListMapper() { }

    @Override
    public EduCompanyAllDto apply(EduCompanyAllDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

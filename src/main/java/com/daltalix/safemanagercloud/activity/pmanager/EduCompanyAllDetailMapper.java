package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EduCompanyAllDetailDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class EduCompanyAllDetailMapper implements Function<EduCompanyAllDetailDto, EduCompanyAllDetailDto> {
    public static final EduCompanyAllDetailMapper INSTANCE = new EduCompanyAllDetailMapper();

    private EduCompanyAllDetailMapper() { }

    @Override
    public EduCompanyAllDetailDto apply(EduCompanyAllDetailDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

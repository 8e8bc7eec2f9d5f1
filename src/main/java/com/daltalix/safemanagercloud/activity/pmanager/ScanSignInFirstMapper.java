package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class ScanSignInFirstMapper implements Function<CommonDataDto, CommonDataDto> {
    public static final ScanSignInFirstMapper INSTANCE = new ScanSignInFirstMapper();

    private ScanSignInFirstMapper() { }

    @Override
    public CommonDataDto apply(CommonDataDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

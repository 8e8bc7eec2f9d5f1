package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CommonPmDetailDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class CommonPmDetailMapper implements Function<CommonPmDetailDto, CommonPmDetailDto> {
    public static final CommonPmDetailMapper INSTANCE = new CommonPmDetailMapper();

    private CommonPmDetailMapper() { }

    @Override
    public CommonPmDetailDto apply(CommonPmDetailDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

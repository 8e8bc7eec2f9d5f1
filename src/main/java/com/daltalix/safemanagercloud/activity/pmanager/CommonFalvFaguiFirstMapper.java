package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.FalvFaguiDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class CommonFalvFaguiFirstMapper implements Function<FalvFaguiDto, FalvFaguiDto> {
    public static final CommonFalvFaguiFirstMapper INSTANCE = new CommonFalvFaguiFirstMapper();

    private CommonFalvFaguiFirstMapper() { }

    @Override
    public FalvFaguiDto apply(FalvFaguiDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CostPlanDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class SafeAccountFirstMapper implements Function<CostPlanDto, CostPlanDto> {
    public static final SafeAccountFirstMapper INSTANCE = new SafeAccountFirstMapper();

    private SafeAccountFirstMapper() { }

    @Override
    public CostPlanDto apply(CostPlanDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

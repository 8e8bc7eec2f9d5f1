package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CostPlanDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppSafeAccountActivity.processFirstResult, then passes the same
 * instance on.
 */
public final class SafeAccountFirstMapper implements Function<CostPlanDto, CostPlanDto> {
    public static final SafeAccountFirstMapper INSTANCE = new SafeAccountFirstMapper();

    private SafeAccountFirstMapper() { }

    @Override
    public CostPlanDto apply(CostPlanDto v) throws Exception {
        AppSafeAccountActivity.processFirstResult(v); return v;
    }
}

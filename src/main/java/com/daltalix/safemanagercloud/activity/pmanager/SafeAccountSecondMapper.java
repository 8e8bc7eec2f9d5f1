package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CostPlanDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step that runs AppSafeAccountActivity.processSecondResult and returns its input.
 */
public final class SafeAccountSecondMapper implements Function<CostPlanDto, CostPlanDto> {
    public static final SafeAccountSecondMapper INSTANCE = new SafeAccountSecondMapper();

    private SafeAccountSecondMapper() { }

    @Override
    public CostPlanDto apply(CostPlanDto v) throws Exception {
        AppSafeAccountActivity.processSecondResult(v); return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeCostManageDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppPayOutDetailActivity.processSecondResult, then passes the identical
 * instance downstream.
 */
public final class PayOutDetailSecondMapper implements Function<SafeCostManageDto, SafeCostManageDto> {
    public static final PayOutDetailSecondMapper INSTANCE = new PayOutDetailSecondMapper();

    private PayOutDetailSecondMapper() { }

    @Override
    public SafeCostManageDto apply(SafeCostManageDto v) throws Exception {
        AppPayOutDetailActivity.processSecondResult(v); return v;
    }
}

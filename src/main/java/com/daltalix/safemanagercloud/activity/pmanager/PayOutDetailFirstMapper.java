package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeCostManageDto;

import io.reactivex.functions.Function;

/**
 * Shared RxJava function: runs AppPayOutDetailActivity.processFirstResult, then returns the same
 * object it received.
 */
public final class PayOutDetailFirstMapper implements Function<SafeCostManageDto, SafeCostManageDto> {
    public static final PayOutDetailFirstMapper INSTANCE = new PayOutDetailFirstMapper();

    private PayOutDetailFirstMapper() { }

    @Override
    public SafeCostManageDto apply(SafeCostManageDto v) throws Exception {
        AppPayOutDetailActivity.processFirstResult(v); return v;
    }
}

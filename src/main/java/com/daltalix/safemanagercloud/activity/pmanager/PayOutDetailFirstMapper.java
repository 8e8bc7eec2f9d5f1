package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeCostManageDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class PayOutDetailFirstMapper implements Function<SafeCostManageDto, SafeCostManageDto> {
    public static final PayOutDetailFirstMapper INSTANCE = new PayOutDetailFirstMapper();

    private PayOutDetailFirstMapper() { }

    @Override
    public SafeCostManageDto apply(SafeCostManageDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

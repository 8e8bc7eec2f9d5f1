package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * Shared map step. TechnicalSpecificationListFragment.checkRefreshResult may throw into onError, otherwise
 * the RegulationListDto is returned as received.
 */
public final class RegulationListChecker implements Function {
    public static final RegulationListChecker INSTANCE = new RegulationListChecker();

    private RegulationListChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        RegulationListDto dto = (RegulationListDto)input;
        TechnicalSpecificationListFragment.checkRefreshResult(dto);
        return dto;
    }
}

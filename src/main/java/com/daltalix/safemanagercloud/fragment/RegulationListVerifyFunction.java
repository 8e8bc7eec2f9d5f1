package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step that casts to RegulationListDto and runs RegulationListFragment.checkRefreshResult,
 * which may throw, then returns the same object.
 */
public final class RegulationListVerifyFunction implements Function<RegulationListDto, RegulationListDto> {
    public static final RegulationListVerifyFunction INSTANCE = new RegulationListVerifyFunction();

    private RegulationListVerifyFunction() {
    }

    @Override
    public final RegulationListDto apply(RegulationListDto regulationListDto) throws Exception {
        RegulationListFragment.checkRefreshResult(regulationListDto);
        return regulationListDto;
    }
}

/*
 * Rx map step for regulation-list responses: apply hands the DTO to
 * RegulationListFragment.checkLoadMoreResult and, if that call returns without throwing, passes
 * the same object on unchanged.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

public final class RegulationListMapper implements Function<RegulationListDto, RegulationListDto> {
    public static final RegulationListMapper INSTANCE = new RegulationListMapper();

    private RegulationListMapper() {
    }

    @Override
    public final RegulationListDto apply(RegulationListDto regulationListDto) throws Exception {
        RegulationListFragment.checkLoadMoreResult(regulationListDto);
        return regulationListDto;
    }
}

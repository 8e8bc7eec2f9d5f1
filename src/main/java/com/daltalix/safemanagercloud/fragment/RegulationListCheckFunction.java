package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step that casts to RegulationListDto and runs RegulationListFragment.checkResult,
 * which may throw, then returns the same object.
 */
public final class RegulationListCheckFunction implements Function {
    public static final RegulationListCheckFunction INSTANCE = new RegulationListCheckFunction();

    private RegulationListCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        RegulationListDto regulationListDto = (RegulationListDto) obj;
        RegulationListFragment.checkResult(regulationListDto);
        return regulationListDto;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step that casts to RegulationListDto and runs RegulationDetailFragment.checkResult,
 * which may throw, then returns the same object.
 */
public final class RegulationListVerifyFunction implements Function {
    public static final RegulationListVerifyFunction INSTANCE = new RegulationListVerifyFunction();

    private RegulationListVerifyFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        RegulationListDto regulationListDto = (RegulationListDto) obj;
        RegulationDetailFragment.checkResult(regulationListDto);
        return regulationListDto;
    }
}

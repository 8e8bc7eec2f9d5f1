package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.TrainingNeedInvolvedPersonDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step. The cast fails for other types, and any exception from
 * checkPersonResult reaches onError. Otherwise the same DTO passes on.
 */
public final class TrainingNeedPersonChecker implements Function {
    public static final TrainingNeedPersonChecker INSTANCE = new TrainingNeedPersonChecker();

    private TrainingNeedPersonChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        TrainingNeedInvolvedPersonDto dto = (TrainingNeedInvolvedPersonDto) input;
        OutlineTrainListFragment.checkPersonResult(dto);
        return dto;
    }
}

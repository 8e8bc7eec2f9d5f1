package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.TrainingNeedInvolvedPersonDto;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. A wrong input type or an exception from verifyPersonResult ends the stream
 * in onError. Otherwise the DTO passes unchanged.
 */
public final class TrainingNeedPersonVerifier implements Function {
    public static final TrainingNeedPersonVerifier INSTANCE = new TrainingNeedPersonVerifier();

    private TrainingNeedPersonVerifier() {}

    @Override
    public final Object apply(Object input) throws Exception {
        TrainingNeedInvolvedPersonDto dto = (TrainingNeedInvolvedPersonDto)input;
        OutlineTrainListFragment.verifyPersonResult(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.TrainingNeedInvolvedPersonDto;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. An exception from checkLoadMoreResult ends the stream
 * in onError. Otherwise the DTO passes unchanged.
 */
public final class TrainingNeedPersonVerifier implements Function<TrainingNeedInvolvedPersonDto, TrainingNeedInvolvedPersonDto> {
    public static final TrainingNeedPersonVerifier INSTANCE = new TrainingNeedPersonVerifier();

    private TrainingNeedPersonVerifier() {}

    @Override
    public final TrainingNeedInvolvedPersonDto apply(TrainingNeedInvolvedPersonDto dto) throws Exception {
        OutlineTrainListFragment.checkLoadMoreResult(dto);
        return dto;
    }
}

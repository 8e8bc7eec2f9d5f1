package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.TrainingNeedInvolvedPersonDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step. Any exception from
 * checkRefreshResult reaches onError. Otherwise the same DTO passes on.
 */
public final class TrainingNeedPersonChecker implements Function<TrainingNeedInvolvedPersonDto, TrainingNeedInvolvedPersonDto> {
    public static final TrainingNeedPersonChecker INSTANCE = new TrainingNeedPersonChecker();

    private TrainingNeedPersonChecker() {}

    @Override
    public final TrainingNeedInvolvedPersonDto apply(TrainingNeedInvolvedPersonDto dto) throws Exception {
        OutlineTrainListFragment.checkRefreshResult(dto);
        return dto;
    }
}

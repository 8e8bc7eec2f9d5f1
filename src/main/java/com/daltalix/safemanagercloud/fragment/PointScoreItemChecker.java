package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.PointScoreItemDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step. MainDocFragment.checkScoreResult may throw into onError, otherwise the
 * PointScoreItemDto is returned as received.
 */
public final class PointScoreItemChecker implements Function {
    public static final PointScoreItemChecker INSTANCE = new PointScoreItemChecker();

    private PointScoreItemChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        PointScoreItemDto dto = (PointScoreItemDto)input;
        MainDocFragment.checkScoreResult(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;

import io.reactivex.functions.Function;

/**
 * Shared map step. MainFinishFragment.checkFinishCountResult may throw, which sends the stream to onError.
 * Otherwise the same count object is emitted.
 */
public final class MainFinishCountValidator implements Function {
    public static final MainFinishCountValidator INSTANCE = new MainFinishCountValidator();

    private MainFinishCountValidator() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CountFinishCount count = (CountFinishCount)input;
        MainFinishFragment.checkFinishCountResult(count);
        return count;
    }
}

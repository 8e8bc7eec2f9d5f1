package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;

import io.reactivex.functions.Function;

/**
 * A stateless singleton used as an RxJava map step.
 */
public final class CountFinishCheckFunction implements Function<CountFinishCount, CountFinishCount> {
    private CountFinishCheckFunction() {
    }

    public static final CountFinishCheckFunction INSTANCE = new CountFinishCheckFunction();

    @Override
    public final CountFinishCount apply(CountFinishCount finishCount) throws Exception {
        // The count passes through unchanged when checkFinishCountResult returns normally; a throw
        // fails the stream.
        MainFinishFragment.checkFinishCountResult(finishCount);
        return finishCount;
    }
}

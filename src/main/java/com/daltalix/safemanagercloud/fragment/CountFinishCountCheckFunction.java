/*
 * Same map step as CountFinishCheckFunction2, shared through INSTANCE: it casts to
 * CountFinishCount, runs MainFinishFragment.checkFinishCountResult and returns the input
 * unchanged; an input of another type fails the cast with ClassCastException.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;

import io.reactivex.functions.Function;

public final class CountFinishCountCheckFunction implements Function {
    public static final CountFinishCountCheckFunction INSTANCE = new CountFinishCountCheckFunction();

    private CountFinishCountCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        CountFinishCount countFinishCount = (CountFinishCount) obj;
        MainFinishFragment.checkFinishCountResult(countFinishCount);
        return countFinishCount;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. An exception from MainFinishFragment.checkFinishCountResult ends the stream in onError,
 * otherwise the count passes through unchanged.
 */
public final class MainFinishCountVerifier implements Function {

    public static final MainFinishCountVerifier INSTANCE = new MainFinishCountVerifier();

    private MainFinishCountVerifier() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CountFinishCount count = (CountFinishCount)input;
        MainFinishFragment.checkFinishCountResult(count);
        return count;
    }
}

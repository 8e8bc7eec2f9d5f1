package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. MainFinishFragment.checkFinishCountResult may throw into onError, otherwise the same count
 * object continues downstream.
 */
public final class MainFinishCountGuard implements Function{
    public static final MainFinishCountGuard INSTANCE = new MainFinishCountGuard();

    private MainFinishCountGuard() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CountFinishCount count = (CountFinishCount)input;
        MainFinishFragment.checkFinishCountResult(count);
        return count;
    }
}

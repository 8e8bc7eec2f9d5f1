/*
 * Stateless singleton map step that casts each item to CountFinishCount and runs
 * MainFinishFragment.checkFinishCountResult on it. It re-emits the same object, and any exception
 * thrown ends the stream in onError.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountFinishCount;

import io.reactivex.functions.Function;

public final class MainFinishCountCheck implements Function {
    public static final MainFinishCountCheck INSTANCE = new MainFinishCountCheck();

    private MainFinishCountCheck() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CountFinishCount count = (CountFinishCount)input;
        MainFinishFragment.checkFinishCountResult(count);
        return count;
    }
}

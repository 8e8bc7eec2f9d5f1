/*
 * Stateless singleton map step that casts each item to CountWaitCount and calls
 * MainWaitFragment.checkWaitCountResult. It emits the same object unless that call throws, which
 * routes the stream to onError.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CountWaitCount;

import io.reactivex.functions.Function;

public final class MainWaitCountChecker implements Function {
    public static final MainWaitCountChecker INSTANCE = new MainWaitCountChecker();

    private MainWaitCountChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CountWaitCount count = (CountWaitCount) input;
        MainWaitFragment.checkWaitCountResult(count);
        return count;
    }
}

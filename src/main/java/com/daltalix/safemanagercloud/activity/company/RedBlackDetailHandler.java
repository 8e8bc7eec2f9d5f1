/*
 * Rx map step that casts each item to RedAndBlackDetailDto, passes it to
 * AppRedAndBlackDetailActivity.checkResponse and emits the same object.
 */
package com.daltalix.safemanagercloud.activity.company;

import com.daltalix.safemanagercloud.entitle.RedAndBlackDetailDto;

import io.reactivex.functions.Function;

public final class RedBlackDetailHandler implements Function {

    public static final RedBlackDetailHandler INSTANCE;

    static {
        INSTANCE = new RedBlackDetailHandler();
    }

    private RedBlackDetailHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // An item of another type throws ClassCastException here, which reaches subscribers as an
        // error.
        RedAndBlackDetailDto rt = (RedAndBlackDetailDto) obj;
        AppRedAndBlackDetailActivity.checkResponse(rt);
        return rt;
    }

}

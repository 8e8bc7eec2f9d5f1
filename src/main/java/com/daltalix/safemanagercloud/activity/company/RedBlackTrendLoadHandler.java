package com.daltalix.safemanagercloud.activity.company;

import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

import io.reactivex.functions.Function;

/**
 * Stateless pass-through for an Rx map. The page goes to AppRedBlackTrendActivity.checkPage
 * and is emitted unchanged.
 */
public final class RedBlackTrendLoadHandler implements Function {

    public static final RedBlackTrendLoadHandler INSTANCE;

    static {
        INSTANCE = new RedBlackTrendLoadHandler();
    }

    private RedBlackTrendLoadHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-RedAndBlackPageDto item throws ClassCastException.
        RedAndBlackPageDto redAndBlackPageDto = (RedAndBlackPageDto) obj;
        AppRedBlackTrendActivity.checkPage(redAndBlackPageDto);
        return redAndBlackPageDto;
    }

}

package com.daltalix.safemanagercloud.activity.company;

import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

import io.reactivex.functions.Function;

/**
 * Stateless pass-through for an Rx map. The page goes to AppRedBlackTrendActivity.checkPage and
 * is emitted unchanged.
 */
public final class RedBlackTrendSaveHandler implements Function {

    public static final RedBlackTrendSaveHandler INSTANCE;

    static {
        INSTANCE = new RedBlackTrendSaveHandler();
    }

    private RedBlackTrendSaveHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-RedAndBlackPageDto item throws ClassCastException.
        RedAndBlackPageDto redAndBlackPageDto = (RedAndBlackPageDto) obj;
        AppRedBlackTrendActivity.checkPage(redAndBlackPageDto);
        return redAndBlackPageDto;
    }

}

package com.daltalix.safemanagercloud.activity.company;

import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

import io.reactivex.functions.Function;

/**
 * Stateless pass-through for an Rx map. The first page goes to
 * AppRedBlackTrendActivity.checkPage and is emitted unchanged.
 */
public final class RedBlackTrendFirstPageHandler implements Function {

    public static final RedBlackTrendFirstPageHandler INSTANCE;

    static {
        INSTANCE = new RedBlackTrendFirstPageHandler();
    }

    private RedBlackTrendFirstPageHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-RedAndBlackPageDto item throws ClassCastException.
        RedAndBlackPageDto pageDto = (RedAndBlackPageDto) obj;
        AppRedBlackTrendActivity.checkPage(pageDto);
        return pageDto;
    }

}

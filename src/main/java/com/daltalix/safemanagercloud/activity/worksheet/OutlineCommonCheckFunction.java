/*
 * Wraps AppOutlineWorkSheetDetailActivity.checkCommonResult as an RxJava Function for
 * CommonDataDto items. The dto continues only if the check returns normally; otherwise the
 * exception propagates out of apply.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each CommonDataDto through
 * AppOutlineWorkSheetDetailActivity.checkCommonResult and returns it unchanged.
 */
public final class OutlineCommonCheckFunction implements Function {
    public static final OutlineCommonCheckFunction INSTANCE = new OutlineCommonCheckFunction();

    private OutlineCommonCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // A non-CommonDataDto item fails at this cast with ClassCastException.
        CommonDataDto dto = (CommonDataDto) obj;
        AppOutlineWorkSheetDetailActivity.checkCommonResult(dto);
        return dto;
    }
}

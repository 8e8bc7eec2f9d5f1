/*
 * Lets an RxJava chain run AppOutlineWorkSheetDetailActivity.checkDetailResult on each
 * ProcessDetailDto. If the check throws, apply rethrows, and the dto never reaches the next step.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDetailDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each ProcessDetailDto through
 * AppOutlineWorkSheetDetailActivity.checkDetailResult and returns it unchanged.
 */
public final class OutlineDetailCheckFunction implements Function {
    public static final OutlineDetailCheckFunction INSTANCE = new OutlineDetailCheckFunction();

    private OutlineDetailCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Because the Function is raw, an item of any other type fails at this cast with
        // ClassCastException.
        ProcessDetailDto dto = (ProcessDetailDto) obj;
        AppOutlineWorkSheetDetailActivity.checkDetailResult(dto);
        return dto;
    }
}

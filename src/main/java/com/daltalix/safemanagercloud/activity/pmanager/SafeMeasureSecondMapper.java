/*
 * Wraps the nested AppSafeMeasureActivity.SafeMeasureSecondMapper as a standalone step. Only the
 * nested call's side effects or exceptions matter, because this step's output is always its own
 * input.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeasureDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppSafeMeasureActivity.SafeMeasureSecondMapper, then passes the same
 * instance downstream unchanged.
 */
public final class SafeMeasureSecondMapper implements Function<SafeMeasureDto, SafeMeasureDto> {
    /**
     * One shared object suffices, as the class holds nothing between calls.
     */
    public static final SafeMeasureSecondMapper INSTANCE = new SafeMeasureSecondMapper();

    private SafeMeasureSecondMapper() { }

    @Override
    public SafeMeasureDto apply(SafeMeasureDto v) throws Exception {
        // The value returned by the nested apply is ignored and v is emitted. A throw from the
        // nested call surfaces downstream as onError.
        AppSafeMeasureActivity.SafeMeasureSecondMapper.INSTANCE.apply(v); return v;
    }
}

/*
 * Stateless RxJava map function for NoHiddenDangerPageDto pages that calls
 * AppZeroHiddenPageActivity.checkLoadMoreResponse on the cast item and emits that item unchanged,
 * so an exception from the check ends the stream.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.NoHiddenDangerPageDto;

import io.reactivex.functions.Function;

public final class ZeroHiddenPageSecondChecker implements Function {
    public static final ZeroHiddenPageSecondChecker INSTANCE = new ZeroHiddenPageSecondChecker();

    private ZeroHiddenPageSecondChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        NoHiddenDangerPageDto dto = (NoHiddenDangerPageDto) o;
        AppZeroHiddenPageActivity.checkLoadMoreResponse(dto);
        return o;
    }
}

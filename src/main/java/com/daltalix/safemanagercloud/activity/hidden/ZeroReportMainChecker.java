/*
 * Casts each RxJava item to CommonDataDto, passes it to
 * AppZeroHiddenDangerReportMainActivity.checkReportMainResult, and returns the input unchanged;
 * the shared INSTANCE holds no state, so every stream can use the same one.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class ZeroReportMainChecker implements Function {
    public static final ZeroReportMainChecker INSTANCE = new ZeroReportMainChecker();

    private ZeroReportMainChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppZeroHiddenDangerReportMainActivity.checkReportMainResult(dto);
        return o;
    }
}

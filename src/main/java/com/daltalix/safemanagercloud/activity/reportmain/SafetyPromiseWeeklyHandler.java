package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.SafetyPromiseDetailDto;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava map step shared through INSTANCE. It hands each SafetyPromiseDetailDto to
 * AppWeeklyReportActivity.checkResult, then emits the same object unchanged.
 */
public final class SafetyPromiseWeeklyHandler implements Function {
    public static final SafetyPromiseWeeklyHandler INSTANCE = new SafetyPromiseWeeklyHandler();

    private SafetyPromiseWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        SafetyPromiseDetailDto safetyPromiseDetailDto = (SafetyPromiseDetailDto) obj;
        AppWeeklyReportActivity.checkResult(safetyPromiseDetailDto);
        return safetyPromiseDetailDto;
    }
}

package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.SafetyPromiseDetailDto;

import io.reactivex.functions.Function;

/**
 * A second SafetyPromiseDetailDto step, distinct from SafetyPromiseWeeklyHandler. It calls
 * AppWeeklyReportActivity.access$7800 instead of access$3000, then returns its input.
 */
public final class SafetyPromiseDetailWeeklyHandler implements Function {
    public static final SafetyPromiseDetailWeeklyHandler $instance = new SafetyPromiseDetailWeeklyHandler();

    private SafetyPromiseDetailWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        SafetyPromiseDetailDto safetyPromiseDetailDto = (SafetyPromiseDetailDto) obj;
        AppWeeklyReportActivity.access$7800(safetyPromiseDetailDto);
        return safetyPromiseDetailDto;
    }
}

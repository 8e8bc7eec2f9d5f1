package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.SafetyPromiseDetailDto;

import io.reactivex.functions.Function;

/**
 * A second SafetyPromiseDetailDto step, distinct from SafetyPromiseWeeklyHandler. It calls
 * AppWeeklyReportActivity.checkCommitResult instead of checkResult, then returns its input.
 */
public final class SafetyPromiseDetailWeeklyHandler implements Function {
    public static final SafetyPromiseDetailWeeklyHandler INSTANCE = new SafetyPromiseDetailWeeklyHandler();

    private SafetyPromiseDetailWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        SafetyPromiseDetailDto safetyPromiseDetailDto = (SafetyPromiseDetailDto) obj;
        AppWeeklyReportActivity.checkCommitResult(safetyPromiseDetailDto);
        return safetyPromiseDetailDto;
    }
}

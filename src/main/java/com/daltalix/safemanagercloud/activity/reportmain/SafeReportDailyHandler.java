package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.SafeReportDto;

import io.reactivex.functions.Function;

/**
 * Reused through INSTANCE. It calls AppDailyReportActivity.checkReportResult with each SafeReportDto
 * and returns the identical object to the next operator.
 */
public final class SafeReportDailyHandler implements Function {
    public static final SafeReportDailyHandler INSTANCE = new SafeReportDailyHandler();

    private SafeReportDailyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        SafeReportDto safeReportDto = (SafeReportDto) obj;
        AppDailyReportActivity.checkReportResult(safeReportDto);
        return safeReportDto;
    }
}

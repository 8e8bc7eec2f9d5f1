package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.SafeWeekReportDto;

import io.reactivex.functions.Function;

/**
 * Uses the same SafeWeekReportDto type as SafeWeekReportWeeklyHandler but routes it to
 * AppMonthlyReportActivity.checkResult. The object itself is emitted unchanged.
 */
public final class SafeWeekReportMonthlyHandler implements Function {
    public static final SafeWeekReportMonthlyHandler INSTANCE = new SafeWeekReportMonthlyHandler();

    private SafeWeekReportMonthlyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        SafeWeekReportDto safeWeekReportDto = (SafeWeekReportDto) obj;
        AppMonthlyReportActivity.checkResult(safeWeekReportDto);
        return safeWeekReportDto;
    }
}

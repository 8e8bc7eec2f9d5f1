package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.SafeWeekReportDto;

import io.reactivex.functions.Function;

/**
 * Uses the same SafeWeekReportDto type as SafeWeekReportWeeklyHandler but routes it to
 * AppMonthlyReportActivity.access$7000. The object itself is emitted unchanged.
 */
public final class SafeWeekReportMonthlyHandler implements Function {
    public static final SafeWeekReportMonthlyHandler $instance = new SafeWeekReportMonthlyHandler();

    private SafeWeekReportMonthlyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        SafeWeekReportDto safeWeekReportDto = (SafeWeekReportDto) obj;
        AppMonthlyReportActivity.access$7000(safeWeekReportDto);
        return safeWeekReportDto;
    }
}

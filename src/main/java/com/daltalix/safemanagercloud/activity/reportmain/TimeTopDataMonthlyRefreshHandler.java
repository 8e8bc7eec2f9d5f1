package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;

import io.reactivex.functions.Function;

/**
 * Differs from TimeTopDataMonthlyHandler only in that AppMonthlyReportActivity.access$3000, rather
 * than access$4600, handles each TimeTopDataDto. The output is the same object.
 */
public final class TimeTopDataMonthlyRefreshHandler implements Function {
    public static final TimeTopDataMonthlyRefreshHandler $instance = new TimeTopDataMonthlyRefreshHandler();

    private TimeTopDataMonthlyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        TimeTopDataDto timeTopDataDto = (TimeTopDataDto) obj;
        AppMonthlyReportActivity.access$3000(timeTopDataDto);
        return timeTopDataDto;
    }
}

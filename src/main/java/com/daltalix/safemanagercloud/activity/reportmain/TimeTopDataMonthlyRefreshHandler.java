package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;

import io.reactivex.functions.Function;

/**
 * Same step as TimeTopDataMonthlyHandler, for the second busiest-hour request: each
 * TimeTopDataDto goes through AppMonthlyReportActivity.checkResult and is returned unchanged.
 */
public final class TimeTopDataMonthlyRefreshHandler implements Function {
    public static final TimeTopDataMonthlyRefreshHandler INSTANCE = new TimeTopDataMonthlyRefreshHandler();

    private TimeTopDataMonthlyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        TimeTopDataDto timeTopDataDto = (TimeTopDataDto) obj;
        AppMonthlyReportActivity.checkResult(timeTopDataDto);
        return timeTopDataDto;
    }
}

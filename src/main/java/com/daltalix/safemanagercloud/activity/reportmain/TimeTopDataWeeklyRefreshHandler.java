package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;

import io.reactivex.functions.Function;

/**
 * Same step as TimeTopDataWeeklyHandler, for the second busiest-hour request: each TimeTopDataDto
 * goes through AppWeeklyReportActivity.checkResult and passes through unchanged.
 */
public final class TimeTopDataWeeklyRefreshHandler implements Function {
    public static final TimeTopDataWeeklyRefreshHandler INSTANCE = new TimeTopDataWeeklyRefreshHandler();

    private TimeTopDataWeeklyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        TimeTopDataDto timeTopDataDto = (TimeTopDataDto) obj;
        AppWeeklyReportActivity.checkResult(timeTopDataDto);
        return timeTopDataDto;
    }
}

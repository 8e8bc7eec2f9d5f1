package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;

import io.reactivex.functions.Function;

/**
 * Differs from TimeTopDataWeeklyHandler only in calling AppWeeklyReportActivity.access$6900 rather
 * than access$6700. The dto passes through unchanged.
 */
public final class TimeTopDataWeeklyRefreshHandler implements Function {
    public static final TimeTopDataWeeklyRefreshHandler $instance = new TimeTopDataWeeklyRefreshHandler();

    private TimeTopDataWeeklyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        TimeTopDataDto timeTopDataDto = (TimeTopDataDto) obj;
        AppWeeklyReportActivity.access$6900(timeTopDataDto);
        return timeTopDataDto;
    }
}

package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;

import io.reactivex.functions.Function;

/**
 * Stateless mapper in which AppWeeklyReportActivity.checkResult sees each TimeTopDataDto before it
 * continues downstream as the same reference.
 */
public final class TimeTopDataWeeklyHandler implements Function {
    public static final TimeTopDataWeeklyHandler INSTANCE = new TimeTopDataWeeklyHandler();

    private TimeTopDataWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        TimeTopDataDto timeTopDataDto = (TimeTopDataDto) obj;
        AppWeeklyReportActivity.checkResult(timeTopDataDto);
        return timeTopDataDto;
    }
}

package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;

import io.reactivex.functions.Function;

/**
 * Calls AppMonthlyReportActivity.checkResult with each TimeTopDataDto and forwards that same
 * object. It keeps no state between calls.
 */
public final class TimeTopDataMonthlyHandler implements Function {
    public static final TimeTopDataMonthlyHandler INSTANCE = new TimeTopDataMonthlyHandler();

    private TimeTopDataMonthlyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        TimeTopDataDto timeTopDataDto = (TimeTopDataDto) obj;
        AppMonthlyReportActivity.checkResult(timeTopDataDto);
        return timeTopDataDto;
    }
}

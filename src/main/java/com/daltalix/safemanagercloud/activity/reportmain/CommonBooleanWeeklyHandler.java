package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.CommonBooleanDto;

import io.reactivex.functions.Function;

/**
 * Single shared instance. It passes each CommonBooleanDto through
 * AppWeeklyReportActivity.checkResult and returns it, so the stream carries the same object.
 */
public final class CommonBooleanWeeklyHandler implements Function {
    public static final CommonBooleanWeeklyHandler INSTANCE = new CommonBooleanWeeklyHandler();

    private CommonBooleanWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        CommonBooleanDto commonBooleanDto = (CommonBooleanDto) obj;
        AppWeeklyReportActivity.checkResult(commonBooleanDto);
        return commonBooleanDto;
    }
}

package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.WorkReportReadDto;

import io.reactivex.functions.Function;

/**
 * Shared mapper that gives each WorkReportReadDto to AppDailyReportActivity.checkReadResult. Input of
 * any other type fails the cast, and RxJava reports that as a stream error.
 */
public final class WorkReportReadDailyHandler implements Function {
    public static final WorkReportReadDailyHandler INSTANCE = new WorkReportReadDailyHandler();

    private WorkReportReadDailyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        WorkReportReadDto workReportReadDto = (WorkReportReadDto) obj;
        AppDailyReportActivity.checkReadResult(workReportReadDto);
        return workReportReadDto;
    }
}

package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.WorkReportReadDto;

import io.reactivex.functions.Function;

/**
 * Shared mapper that calls AppWeeklyReportActivity.checkResult on each WorkReportReadDto. Output
 * equals input, so it only adds a side step.
 */
public final class WorkReportReadWeeklyHandler implements Function {
    public static final WorkReportReadWeeklyHandler INSTANCE = new WorkReportReadWeeklyHandler();

    private WorkReportReadWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        WorkReportReadDto workReportReadDto = (WorkReportReadDto) obj;
        AppWeeklyReportActivity.checkResult(workReportReadDto);
        return workReportReadDto;
    }
}

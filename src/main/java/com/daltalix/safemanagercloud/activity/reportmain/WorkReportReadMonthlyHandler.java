package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.WorkReportReadDto;

import io.reactivex.functions.Function;

/**
 * AppMonthlyReportActivity.checkResult receives each WorkReportReadDto, which is then returned as
 * is. The single INSTANCE is shared by every subscriber.
 */
public final class WorkReportReadMonthlyHandler implements Function {
    public static final WorkReportReadMonthlyHandler INSTANCE = new WorkReportReadMonthlyHandler();

    private WorkReportReadMonthlyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        WorkReportReadDto workReportReadDto = (WorkReportReadDto) obj;
        AppMonthlyReportActivity.checkResult(workReportReadDto);
        return workReportReadDto;
    }
}

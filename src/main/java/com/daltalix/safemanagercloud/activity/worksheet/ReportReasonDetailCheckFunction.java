/*
 * Runs the same reason check as ReportReasonCheckFunction, so the two give identical results for
 * ProcessDetailReasonDto items. An exception from checkReasonResult leaves apply, and the item is
 * not passed on.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDetailReasonDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each ProcessDetailReasonDto through
 * AppReportSheetReasonActivity.checkReasonResult and returns the same object.
 */
public final class ReportReasonDetailCheckFunction implements Function {
    public static final ReportReasonDetailCheckFunction INSTANCE = new ReportReasonDetailCheckFunction();

    /**
     * The private constructor keeps INSTANCE the only object that outside code can obtain.
     */
    private ReportReasonDetailCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        ProcessDetailReasonDto dto = (ProcessDetailReasonDto) obj;
        AppReportSheetReasonActivity.checkReasonResult(dto);
        return dto;
    }
}

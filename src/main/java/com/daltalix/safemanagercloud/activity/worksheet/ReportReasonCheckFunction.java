/*
 * Lets an RxJava chain run AppReportSheetReasonActivity.checkReasonResult on each
 * ProcessDetailReasonDto. When the check throws, apply throws too, and the dto goes no further.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.ProcessDetailReasonDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each ProcessDetailReasonDto through
 * AppReportSheetReasonActivity.checkReasonResult and returns it unchanged.
 */
public final class ReportReasonCheckFunction implements Function {
    public static final ReportReasonCheckFunction INSTANCE = new ReportReasonCheckFunction();

    private ReportReasonCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Because the Function is raw, any other item type fails at this cast with
        // ClassCastException.
        ProcessDetailReasonDto dto = (ProcessDetailReasonDto) obj;
        AppReportSheetReasonActivity.checkReasonResult(dto);
        return dto;
    }
}

/*
 * An RxJava map step that returns its input, so its only effect is the
 * AppWeeklyReportActivity.checkResult call made before the value moves downstream.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.SafeWeekReportDto;

import io.reactivex.functions.Function;

/**
 * Passes each SafeWeekReportDto through AppWeeklyReportActivity.checkResult. The private
 * constructor keeps INSTANCE the only instance.
 */
public final class SafeWeekReportWeeklyHandler implements Function {
    public static final SafeWeekReportWeeklyHandler INSTANCE = new SafeWeekReportWeeklyHandler();

    private SafeWeekReportWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // An emission of any other type fails this cast with ClassCastException, and that
        // exception, like any exception thrown by checkResult, reaches the stream's onError.
        SafeWeekReportDto safeWeekReportDto = (SafeWeekReportDto) obj;
        AppWeeklyReportActivity.checkResult(safeWeekReportDto);
        return safeWeekReportDto;
    }
}

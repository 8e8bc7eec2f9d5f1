/*
 * Pass-through RxJava Function kept as one shared instance; it holds no state, so INSTANCE can be
 * reused across streams, and the checked response object is emitted as is.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.AlarmPageDto;

import io.reactivex.functions.Function;

/**
 * 将 AlarmPageDto 交给 AppReportWorksheetListActivity 处理后返回该对象。
 */
public final class AlarmPageReportListHandler implements Function {
    public static final AlarmPageReportListHandler INSTANCE = new AlarmPageReportListHandler();

    private AlarmPageReportListHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // A value that is not an AlarmPageDto throws here.
        AlarmPageDto resp = (AlarmPageDto) value;
        AppReportWorksheetListActivity.checkPageResult(resp);
        return resp;
    }
}

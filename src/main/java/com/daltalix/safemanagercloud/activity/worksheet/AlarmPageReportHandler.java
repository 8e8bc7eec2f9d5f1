/*
 * Stateless RxJava Function used as a pass-through step: it runs a static page-result check for
 * its side effect and emits the very same AlarmPageDto unchanged.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.AlarmPageDto;

import io.reactivex.functions.Function;

/**
 * 将 AlarmPageDto 交给 AppReportWorksheetListActivity 处理后返回该对象。
 */
public final class AlarmPageReportHandler implements Function {
    public static final AlarmPageReportHandler INSTANCE = new AlarmPageReportHandler();

    private AlarmPageReportHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Any other input type fails this cast.
        AlarmPageDto resp = (AlarmPageDto) value;
        AppReportWorksheetListActivity.checkPageResult(resp);
        return resp;
    }
}

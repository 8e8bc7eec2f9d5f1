package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;

import io.reactivex.functions.Function;

/**
 * Same step as MonitorAndDeviceWeeklyHandler, for the second monitor request: each
 * MonitorAndDeviceDto goes through AppWeeklyReportActivity.checkResult and is emitted unchanged.
 */
public final class MonitorAndDeviceWeeklyRefreshHandler implements Function {
    public static final MonitorAndDeviceWeeklyRefreshHandler INSTANCE = new MonitorAndDeviceWeeklyRefreshHandler();

    private MonitorAndDeviceWeeklyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        MonitorAndDeviceDto monitorAndDeviceDto = (MonitorAndDeviceDto) obj;
        AppWeeklyReportActivity.checkResult(monitorAndDeviceDto);
        return monitorAndDeviceDto;
    }
}

package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;

import io.reactivex.functions.Function;

/**
 * Same step as MonitorAndDeviceMonthlyHandler, for the second monitor request: each
 * MonitorAndDeviceDto goes through AppMonthlyReportActivity.checkResult and is returned unchanged.
 */
public final class MonitorAndDeviceMonthlyRefreshHandler implements Function {
    public static final MonitorAndDeviceMonthlyRefreshHandler INSTANCE = new MonitorAndDeviceMonthlyRefreshHandler();

    private MonitorAndDeviceMonthlyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        MonitorAndDeviceDto monitorAndDeviceDto = (MonitorAndDeviceDto) obj;
        AppMonthlyReportActivity.checkResult(monitorAndDeviceDto);
        return monitorAndDeviceDto;
    }
}

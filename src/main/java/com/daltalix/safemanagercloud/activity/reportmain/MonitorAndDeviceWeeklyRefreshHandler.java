package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;

import io.reactivex.functions.Function;

/**
 * Differs from MonitorAndDeviceWeeklyHandler only in calling AppWeeklyReportActivity.access$6200
 * rather than access$4600. The same dto is emitted.
 */
public final class MonitorAndDeviceWeeklyRefreshHandler implements Function {
    public static final MonitorAndDeviceWeeklyRefreshHandler $instance = new MonitorAndDeviceWeeklyRefreshHandler();

    private MonitorAndDeviceWeeklyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        MonitorAndDeviceDto monitorAndDeviceDto = (MonitorAndDeviceDto) obj;
        AppWeeklyReportActivity.access$6200(monitorAndDeviceDto);
        return monitorAndDeviceDto;
    }
}

package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;

import io.reactivex.functions.Function;

/**
 * Weekly map step that runs AppWeeklyReportActivity.checkResult on each MonitorAndDeviceDto, then
 * forwards that same instance downstream unchanged.
 */
public final class MonitorAndDeviceWeeklyHandler implements Function {
    public static final MonitorAndDeviceWeeklyHandler INSTANCE = new MonitorAndDeviceWeeklyHandler();

    private MonitorAndDeviceWeeklyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        MonitorAndDeviceDto monitorAndDeviceDto = (MonitorAndDeviceDto) obj;
        AppWeeklyReportActivity.checkResult(monitorAndDeviceDto);
        return monitorAndDeviceDto;
    }
}

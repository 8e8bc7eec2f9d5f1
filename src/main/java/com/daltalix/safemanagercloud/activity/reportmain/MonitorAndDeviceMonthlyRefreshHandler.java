package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;

import io.reactivex.functions.Function;

/**
 * Differs from MonitorAndDeviceMonthlyHandler only in that AppMonthlyReportActivity.access$6900,
 * rather than access$2900, handles each MonitorAndDeviceDto. The dto is returned unchanged.
 */
public final class MonitorAndDeviceMonthlyRefreshHandler implements Function {
    public static final MonitorAndDeviceMonthlyRefreshHandler $instance = new MonitorAndDeviceMonthlyRefreshHandler();

    private MonitorAndDeviceMonthlyRefreshHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        MonitorAndDeviceDto monitorAndDeviceDto = (MonitorAndDeviceDto) obj;
        AppMonthlyReportActivity.access$6900(monitorAndDeviceDto);
        return monitorAndDeviceDto;
    }
}

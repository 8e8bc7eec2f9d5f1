package com.daltalix.safemanagercloud.activity.reportmain;

import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;

import io.reactivex.functions.Function;

/**
 * Sends each MonitorAndDeviceDto to AppMonthlyReportActivity.checkResult, then returns it. Any
 * other input type fails the cast and ends the stream with an error.
 */
public final class MonitorAndDeviceMonthlyHandler implements Function {
    public static final MonitorAndDeviceMonthlyHandler INSTANCE = new MonitorAndDeviceMonthlyHandler();

    private MonitorAndDeviceMonthlyHandler() {
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        MonitorAndDeviceDto monitorAndDeviceDto = (MonitorAndDeviceDto) obj;
        AppMonthlyReportActivity.checkResult(monitorAndDeviceDto);
        return monitorAndDeviceDto;
    }
}

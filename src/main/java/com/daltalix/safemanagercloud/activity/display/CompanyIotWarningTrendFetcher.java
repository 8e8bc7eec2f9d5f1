/*
 * Singleton RxJava Function that runs AppCompanyStaticsticalViewActivity.checkMonitorTrend on each
 * IotClientWarningTrendDto before forwarding it unchanged.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;

import io.reactivex.functions.Function;

public final class CompanyIotWarningTrendFetcher implements Function {
    public static final CompanyIotWarningTrendFetcher instance = new CompanyIotWarningTrendFetcher();

    private CompanyIotWarningTrendFetcher() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A wrong input type fails at this cast with ClassCastException, ending the stream with an
        // error.
        IotClientWarningTrendDto dto = (IotClientWarningTrendDto) o;
        AppCompanyStaticsticalViewActivity.checkMonitorTrend(dto);
        return dto;
    }
}

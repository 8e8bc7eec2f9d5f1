/*
 * Singleton RxJava Function that passes an IotClientWarningTrendDto to
 * AppCompanyStaticsticalViewActivity.checkWarningTrend and emits the same object.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;

import io.reactivex.functions.Function;

public final class CompanyIotWarningTrendConsumer implements Function {
    public static final CompanyIotWarningTrendConsumer instance = new CompanyIotWarningTrendConsumer();

    /**
     * Private so that only the shared instance exists; the function holds no fields.
     */
    private CompanyIotWarningTrendConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        IotClientWarningTrendDto dto = (IotClientWarningTrendDto) o;
        AppCompanyStaticsticalViewActivity.checkWarningTrend(dto);
        return dto;
    }
}

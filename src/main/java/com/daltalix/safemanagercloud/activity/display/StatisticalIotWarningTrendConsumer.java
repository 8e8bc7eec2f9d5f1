/*
 * Singleton RxJava Function that passes an IotClientWarningTrendDto to
 * AppStaticsticalViewActivity.checkIotWarningTrend and emits the same instance.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;

import io.reactivex.functions.Function;

public final class StatisticalIotWarningTrendConsumer implements Function {
    public static final StatisticalIotWarningTrendConsumer instance = new StatisticalIotWarningTrendConsumer();

    private StatisticalIotWarningTrendConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        IotClientWarningTrendDto dto = (IotClientWarningTrendDto) o;
        AppStaticsticalViewActivity.checkIotWarningTrend(dto);
        // Downstream steps receive the very object the check was given.
        return dto;
    }
}

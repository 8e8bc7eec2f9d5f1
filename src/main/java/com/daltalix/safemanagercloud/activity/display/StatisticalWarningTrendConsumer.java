/*
 * Singleton RxJava Function that runs AppStaticsticalViewActivity.checkWarningTrend on each
 * WarningTrendDto and returns it as is.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.WarningTrendDto;

import io.reactivex.functions.Function;

public final class StatisticalWarningTrendConsumer implements Function {
    public static final StatisticalWarningTrendConsumer instance = new StatisticalWarningTrendConsumer();

    private StatisticalWarningTrendConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The raw Function type makes the input an Object, so this cast enforces the item type.
        WarningTrendDto dto = (WarningTrendDto) o;
        AppStaticsticalViewActivity.checkWarningTrend(dto);
        return dto;
    }
}

/*
 * Singleton RxJava Function that gives each WarningEnterpreseCountDto to
 * AppStaticsticalViewActivity.checkWarningEnterpriseCount and forwards it unchanged.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.WarningEnterpreseCountDto;

import io.reactivex.functions.Function;

public final class StatisticalWarningEnterpriseCountConsumer implements Function {
    public static final StatisticalWarningEnterpriseCountConsumer instance = new StatisticalWarningEnterpriseCountConsumer();

    private StatisticalWarningEnterpriseCountConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        WarningEnterpreseCountDto dto = (WarningEnterpreseCountDto) o;
        // An exception thrown by this call leaves apply, as its throws clause permits, and ends
        // the stream with an error.
        AppStaticsticalViewActivity.checkWarningEnterpriseCount(dto);
        return dto;
    }
}

/*
 * Singleton RxJava Function that sends a HiddenInvestigaAndManagerDto through
 * AppStaticsticalViewActivity.checkHiddenInvestigation and forwards that same object downstream.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.HiddenInvestigaAndManagerDto;

import io.reactivex.functions.Function;

public final class StatisticalHiddenManagerConsumer implements Function {
    /**
     * Stateless, so one shared instance serves every use and the constructor stays private.
     */
    public static final StatisticalHiddenManagerConsumer instance = new StatisticalHiddenManagerConsumer();

    private StatisticalHiddenManagerConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HiddenInvestigaAndManagerDto dto = (HiddenInvestigaAndManagerDto) o;
        AppStaticsticalViewActivity.checkHiddenInvestigation(dto);
        return dto;
    }
}

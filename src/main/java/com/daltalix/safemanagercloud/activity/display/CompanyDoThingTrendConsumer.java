/*
 * Singleton RxJava Function that runs AppCompanyStaticsticalViewActivity.checkCheckExecution on
 * each CompanyDoThingTrendDto and forwards that same instance downstream.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.CompanyDoThingTrendDto;

import io.reactivex.functions.Function;

public final class CompanyDoThingTrendConsumer implements Function {
    public static final CompanyDoThingTrendConsumer instance = new CompanyDoThingTrendConsumer();

    private CompanyDoThingTrendConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CompanyDoThingTrendDto dto = (CompanyDoThingTrendDto) o;
        AppCompanyStaticsticalViewActivity.checkCheckExecution(dto);
        // Returning the input keeps the stream's item type, so later steps still receive the trend
        // object.
        return dto;
    }
}

/*
 * Singleton RxJava Function that hands a CompanyDoThingTrendDto to
 * AppCompanyStaticsticalViewActivity.checkHiddenTrend and then returns it untouched.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.CompanyDoThingTrendDto;

import io.reactivex.functions.Function;

public final class CompanyDoThingTrendFetcher implements Function {
    public static final CompanyDoThingTrendFetcher instance = new CompanyDoThingTrendFetcher();

    private CompanyDoThingTrendFetcher() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CompanyDoThingTrendDto dto = (CompanyDoThingTrendDto) o;
        // The function returns the dto itself and nothing produced by this call.
        AppCompanyStaticsticalViewActivity.checkHiddenTrend(dto);
        return dto;
    }
}

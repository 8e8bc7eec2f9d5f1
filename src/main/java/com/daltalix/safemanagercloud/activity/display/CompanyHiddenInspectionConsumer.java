/*
 * Singleton RxJava Function that sends each HiddenInvestigaAndManagerDto through
 * AppCompanyStaticsticalViewActivity.checkHiddenSummary and yields it unchanged.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.HiddenInvestigaAndManagerDto;

import io.reactivex.functions.Function;

public final class CompanyHiddenInspectionConsumer implements Function {
    /**
     * One shared instance suffices because the function keeps no state, and the private
     * constructor steers callers to it.
     */
    public static final CompanyHiddenInspectionConsumer instance = new CompanyHiddenInspectionConsumer();

    private CompanyHiddenInspectionConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HiddenInvestigaAndManagerDto dto = (HiddenInvestigaAndManagerDto) o;
        AppCompanyStaticsticalViewActivity.checkHiddenSummary(dto);
        return dto;
    }
}

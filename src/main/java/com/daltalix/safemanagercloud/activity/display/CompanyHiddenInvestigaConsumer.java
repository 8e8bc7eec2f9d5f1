/*
 * Singleton RxJava Function that casts its input to HiddenInvestigaAndManagerDto, passes it to
 * AppCompanyStaticsticalViewActivity.checkTaskCounts and returns the same object.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.HiddenInvestigaAndManagerDto;

import io.reactivex.functions.Function;

public final class CompanyHiddenInvestigaConsumer implements Function {
    public static final CompanyHiddenInvestigaConsumer instance = new CompanyHiddenInvestigaConsumer();

    private CompanyHiddenInvestigaConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HiddenInvestigaAndManagerDto dto = (HiddenInvestigaAndManagerDto) o;
        // An exception thrown by this call propagates out of apply, which its throws clause
        // allows.
        AppCompanyStaticsticalViewActivity.checkTaskCounts(dto);
        return dto;
    }
}

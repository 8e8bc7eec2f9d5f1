/*
 * Singleton RxJava Function that runs AppCompanyStaticsticalViewActivity.checkRecentHidden on a
 * HiddenInvestigaAndManagerDto and passes the dto on.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.HiddenInvestigaAndManagerDto;

import io.reactivex.functions.Function;

public final class CompanyHiddenManagerConsumer implements Function {
    public static final CompanyHiddenManagerConsumer instance = new CompanyHiddenManagerConsumer();

    private CompanyHiddenManagerConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HiddenInvestigaAndManagerDto dto = (HiddenInvestigaAndManagerDto) o;
        AppCompanyStaticsticalViewActivity.checkRecentHidden(dto);
        // The same reference goes downstream, so later steps see the very object the check
        // received.
        return dto;
    }
}

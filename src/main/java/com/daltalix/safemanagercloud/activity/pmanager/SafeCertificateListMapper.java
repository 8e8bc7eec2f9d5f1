package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EduCompanyAllDto;

import io.reactivex.functions.Function;

/**
 * Shared map function that runs AppSafeCertificateListActivity.processResult and emits the same
 * instance downstream.
 */
public final class SafeCertificateListMapper implements Function<EduCompanyAllDto, EduCompanyAllDto> {
    public static final SafeCertificateListMapper INSTANCE = new SafeCertificateListMapper();

    private SafeCertificateListMapper() { }

    @Override
    public EduCompanyAllDto apply(EduCompanyAllDto v) throws Exception {
        AppSafeCertificateListActivity.processResult(v); return v;
    }
}

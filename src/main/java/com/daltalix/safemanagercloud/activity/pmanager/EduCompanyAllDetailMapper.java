package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EduCompanyAllDetailDto;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava function: runs AppEduCompanyAllDetailActivity.processResult, then emits the
 * received instance. A thrown exception ends the stream.
 */
public final class EduCompanyAllDetailMapper implements Function<EduCompanyAllDetailDto, EduCompanyAllDetailDto> {
    public static final EduCompanyAllDetailMapper INSTANCE = new EduCompanyAllDetailMapper();

    private EduCompanyAllDetailMapper() { }

    @Override
    public EduCompanyAllDetailDto apply(EduCompanyAllDetailDto v) throws Exception {
        AppEduCompanyAllDetailActivity.processResult(v); return v;
    }
}

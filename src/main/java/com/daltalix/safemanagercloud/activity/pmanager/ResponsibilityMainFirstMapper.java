package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.ResponsibleListDto;

import io.reactivex.functions.Function;

/**
 * Singleton RxJava function: runs AppResponsibilityMainActivity.processFirstResult, then passes
 * the same instance on. A thrown exception ends the stream.
 */
public final class ResponsibilityMainFirstMapper implements Function<ResponsibleListDto, ResponsibleListDto> {
    public static final ResponsibilityMainFirstMapper INSTANCE = new ResponsibilityMainFirstMapper();

    private ResponsibilityMainFirstMapper() { }

    @Override
    public ResponsibleListDto apply(ResponsibleListDto v) throws Exception {
        AppResponsibilityMainActivity.processFirstResult(v); return v;
    }
}

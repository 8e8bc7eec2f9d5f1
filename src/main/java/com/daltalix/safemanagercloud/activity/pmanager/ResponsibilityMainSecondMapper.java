package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.ResponsibleListDto;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava function: calls AppResponsibilityMainActivity.processSecondResult, then returns
 * the received instance so later operators see it.
 */
public final class ResponsibilityMainSecondMapper implements Function<ResponsibleListDto, ResponsibleListDto> {
    public static final ResponsibilityMainSecondMapper INSTANCE = new ResponsibilityMainSecondMapper();

    private ResponsibilityMainSecondMapper() { }

    @Override
    public ResponsibleListDto apply(ResponsibleListDto v) throws Exception {
        AppResponsibilityMainActivity.processSecondResult(v); return v;
    }
}

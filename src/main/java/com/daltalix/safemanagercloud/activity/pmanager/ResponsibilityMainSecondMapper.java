package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.ResponsibleListDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class ResponsibilityMainSecondMapper implements Function<ResponsibleListDto, ResponsibleListDto> {
    public static final ResponsibilityMainSecondMapper INSTANCE = new ResponsibilityMainSecondMapper();

    private ResponsibilityMainSecondMapper() { }

    @Override
    public ResponsibleListDto apply(ResponsibleListDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.ResponsibleListDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class ResponsibilityMainFirstMapper implements Function<ResponsibleListDto, ResponsibleListDto> {
    public static final ResponsibilityMainFirstMapper INSTANCE = new ResponsibilityMainFirstMapper();

    private ResponsibilityMainFirstMapper() { }

    @Override
    public ResponsibleListDto apply(ResponsibleListDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class JoinAndNoListSecondMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
    public static final JoinAndNoListSecondMapper INSTANCE = new JoinAndNoListSecondMapper();

    private JoinAndNoListSecondMapper() { }

    @Override
    public SafeMeetingDto apply(SafeMeetingDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

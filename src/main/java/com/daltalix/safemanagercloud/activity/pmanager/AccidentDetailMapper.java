package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.AccidentDetailDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class AccidentDetailMapper implements Function<AccidentDetailDto, AccidentDetailDto> {
    public static final AccidentDetailMapper INSTANCE = new AccidentDetailMapper();

    private AccidentDetailMapper() { }

    @Override
    public AccidentDetailDto apply(AccidentDetailDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

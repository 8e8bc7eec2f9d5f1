package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.MySignRecordDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class ScanSignInSecondMapper implements Function<MySignRecordDto, MySignRecordDto> {
    public static final ScanSignInSecondMapper INSTANCE = new ScanSignInSecondMapper();

    private ScanSignInSecondMapper() { }

    @Override
    public MySignRecordDto apply(MySignRecordDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

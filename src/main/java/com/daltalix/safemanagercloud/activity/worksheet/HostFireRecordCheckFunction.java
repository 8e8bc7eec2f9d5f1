/*
 * Runs the same page check as HostFireListCheckFunction, so the two are interchangeable for
 * WorkHostFireDto streams. A throw from checkPageResult leaves apply and stops the item.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each WorkHostFireDto through
 * AppReportHostFireListActivity.checkPageResult and returns it unchanged.
 */
public final class HostFireRecordCheckFunction implements Function {
    public static final HostFireRecordCheckFunction INSTANCE = new HostFireRecordCheckFunction();

    /**
     * The private constructor keeps INSTANCE the only object that outside code can get.
     */
    private HostFireRecordCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        WorkHostFireDto dto = (WorkHostFireDto) obj;
        AppReportHostFireListActivity.checkPageResult(dto);
        return dto;
    }
}

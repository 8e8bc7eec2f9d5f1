/*
 * RxJava mapping step that runs CommonFinalChooseTypeActivity.checkSpecialEquipResult on each
 * CommonMonitorDto and then returns the very same object downstream.
 */
package com.daltalix.common.activity;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Passes the CommonMonitorDto through unchanged after
 * checkSpecialEquipResult.
 */
public final class CommonMonitorSpecialEquipTypeFunction implements Function {
    public static final CommonMonitorSpecialEquipTypeFunction INSTANCE = new CommonMonitorSpecialEquipTypeFunction();

    private CommonMonitorSpecialEquipTypeFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // A non-CommonMonitorDto input fails here with ClassCastException. Inside map, that
        // failure and any exception raised by the check surface through onError.
        CommonMonitorDto dto = (CommonMonitorDto) input;
        CommonFinalChooseTypeActivity.checkSpecialEquipResult(dto);
        return dto;
    }
}

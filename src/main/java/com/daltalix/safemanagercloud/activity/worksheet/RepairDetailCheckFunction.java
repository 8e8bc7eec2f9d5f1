/*
 * Adapts AppRepairSheetDetailActivity.checkCommonResult to the RxJava Function interface. The
 * input goes downstream only when the check returns normally; a thrown exception passes out of
 * apply.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each CommonDataDto through
 * AppRepairSheetDetailActivity.checkCommonResult and returns it unchanged.
 */
public final class RepairDetailCheckFunction implements Function {
    public static final RepairDetailCheckFunction INSTANCE = new RepairDetailCheckFunction();

    private RepairDetailCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // An item that is not a CommonDataDto throws ClassCastException at this cast.
        CommonDataDto dto = (CommonDataDto) obj;
        AppRepairSheetDetailActivity.checkCommonResult(dto);
        return dto;
    }
}

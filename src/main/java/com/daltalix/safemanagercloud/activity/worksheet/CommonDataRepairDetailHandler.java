/*
 * Pass-through RxJava Function that hands the response to a static check on the repair sheet
 * detail activity class and returns the same reference downstream.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * 将 CommonDataDto 交给 AppRepairSheetDetailActivity 处理后返回该对象。
 */
public final class CommonDataRepairDetailHandler implements Function {
    public static final CommonDataRepairDetailHandler INSTANCE = new CommonDataRepairDetailHandler();

    private CommonDataRepairDetailHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The cast fails for any value of another type.
        CommonDataDto resp = (CommonDataDto) value;
        AppRepairSheetDetailActivity.checkCommonResult(resp);
        return resp;
    }
}

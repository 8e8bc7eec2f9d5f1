/*
 * Pass-through RxJava Function: a static detail-result check on the repair sheet detail activity
 * class runs first, then the same detail object continues down the chain.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.MainSheetDetailDto;

import io.reactivex.functions.Function;

/**
 * 将 MainSheetDetailDto 交给 AppRepairSheetDetailActivity 处理后返回该对象。
 */
public final class MainSheetDetailHandler implements Function {
    public static final MainSheetDetailHandler INSTANCE = new MainSheetDetailHandler();

    private MainSheetDetailHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Only MainSheetDetailDto is accepted; other types throw ClassCastException.
        MainSheetDetailDto mainSheetDetailDto = (MainSheetDetailDto) value;
        AppRepairSheetDetailActivity.checkDetailResult(mainSheetDetailDto);
        return mainSheetDetailDto;
    }
}

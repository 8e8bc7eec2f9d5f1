package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.RepairDto;

import io.reactivex.functions.Function;

/**
 * 将 RepairDto 交给 AppRepairSheetListActivity 处理后返回该对象。
 */
public final class RepairListHandler implements Function {
    /**
     * No state, so the one instance is reused.
     */
    public static final RepairListHandler INSTANCE = new RepairListHandler();

    private RepairListHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Expects RepairDto; the cast throws on anything else, and the same object flows on after
        // the response check.
        RepairDto repairDto = (RepairDto) value;
        AppRepairSheetListActivity.checkRefreshResult(repairDto);
        return repairDto;
    }
}

package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.RepairDto;

import io.reactivex.functions.Function;

/**
 * 将 RepairDto 交给 AppRepairSheetListActivity 处理后返回该对象。
 */
public final class RepairListOtherHandler implements Function {
    /**
     * Holds no state, so a single instance is shared.
     */
    public static final RepairListOtherHandler INSTANCE = new RepairListOtherHandler();

    private RepairListOtherHandler() {
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Expects RepairDto, or the cast throws; the value continues downstream after
        // the response check.
        RepairDto repairDto = (RepairDto) value;
        AppRepairSheetListActivity.checkLoadMoreResult(repairDto);
        return repairDto;
    }
}

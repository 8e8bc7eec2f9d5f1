package com.daltalix.safemanagercloud.activity.document;

import com.daltalix.safemanagercloud.entitle.RepairDto;

import io.reactivex.functions.Function;

public final class RepairDtoStatusChecker implements Function<RepairDto, RepairDto> {

    public static final RepairDtoStatusChecker instance = new RepairDtoStatusChecker();

    private RepairDtoStatusChecker() {}

    /**
     * Calls AppAllStatusRepairListActivity.checkPage on the DTO and returns the same instance.
     * Anything thrown reaches the error consumer.
     */
    @Override
    public RepairDto apply(RepairDto repairDto) throws Exception {
        AppAllStatusRepairListActivity.checkPage(repairDto);
        return repairDto;
    }

}

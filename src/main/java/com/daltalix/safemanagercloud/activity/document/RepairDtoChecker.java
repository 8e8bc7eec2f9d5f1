package com.daltalix.safemanagercloud.activity.document;

import com.daltalix.safemanagercloud.entitle.RepairDto;

import io.reactivex.functions.Function;

public final class RepairDtoChecker implements Function<RepairDto, RepairDto> {

    public static final RepairDtoChecker instance = new RepairDtoChecker();

    private RepairDtoChecker() {}

    /**
     * Calls AppAllStatusRepairListActivity.checkPage on the DTO and returns the same instance. A
     * throw becomes a stream error.
     */
    @Override
    public RepairDto apply(RepairDto repairDto) throws Exception {
        AppAllStatusRepairListActivity.checkPage(repairDto);
        return repairDto;
    }

}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.FloorInfoPageDto;

import io.reactivex.functions.Function;

/**
 * Shared map step that calls AppBuildingFloorDetailActivity.processResult and emits the identical
 * object it received.
 */
public final class BuildingFloorDetailMapper implements Function<FloorInfoPageDto, FloorInfoPageDto> {
    public static final BuildingFloorDetailMapper INSTANCE = new BuildingFloorDetailMapper();

    private BuildingFloorDetailMapper() { }

    @Override
    public FloorInfoPageDto apply(FloorInfoPageDto v) throws Exception {
        AppBuildingFloorDetailActivity.processResult(v); return v;
    }
}

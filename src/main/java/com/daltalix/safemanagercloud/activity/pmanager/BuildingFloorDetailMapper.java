package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.FloorInfoPageDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class BuildingFloorDetailMapper implements Function<FloorInfoPageDto, FloorInfoPageDto> {
    public static final BuildingFloorDetailMapper INSTANCE = new BuildingFloorDetailMapper();

    private BuildingFloorDetailMapper() { }

    @Override
    public FloorInfoPageDto apply(FloorInfoPageDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

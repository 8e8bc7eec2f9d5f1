package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.HiddenDangerInfoDto;

import io.reactivex.functions.Function;

/**
 * Stateless Rx mapper: runs HiddenDangerListFragment.prepareHiddenDanger on each item for its side
 * effect, then passes the same instance downstream.
 */
public final class HiddenDangerDtoMapper
        implements Function<HiddenDangerInfoDto,HiddenDangerInfoDto> {
    public static final HiddenDangerDtoMapper INSTANCE = new HiddenDangerDtoMapper();

    private HiddenDangerDtoMapper() {
    }

    @Override
    public final HiddenDangerInfoDto apply(final HiddenDangerInfoDto dto) throws Exception {
        HiddenDangerListFragment.prepareHiddenDanger(dto);
        return dto;
    }
}

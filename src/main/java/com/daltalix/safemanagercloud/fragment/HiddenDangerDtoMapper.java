package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.HiddenDangerInfoDto;

import io.reactivex.functions.Function;

/**
 * Stateless Rx mapper: runs HiddenDangerListFragment.checkRefreshResult on each item, then passes
 * the same instance downstream.
 */
public final class HiddenDangerDtoMapper
        implements Function<HiddenDangerInfoDto,HiddenDangerInfoDto> {
    public static final HiddenDangerDtoMapper INSTANCE = new HiddenDangerDtoMapper();

    private HiddenDangerDtoMapper() {
    }

    @Override
    public final HiddenDangerInfoDto apply(final HiddenDangerInfoDto dto) throws Exception {
        HiddenDangerListFragment.checkRefreshResult(dto);
        return dto;
    }
}

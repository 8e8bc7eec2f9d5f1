package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

import io.reactivex.functions.Function;

/**
 * Shared map step. An exception from RedAndBlackListFragment.checkLoadMoreResult reaches onError, otherwise the same
 * RedAndBlackPageDto is emitted downstream.
 */
public final class RedAndBlackPageChecker implements Function<RedAndBlackPageDto, RedAndBlackPageDto> {
    public static final RedAndBlackPageChecker INSTANCE = new RedAndBlackPageChecker();

    private RedAndBlackPageChecker() {}

    @Override
    public final RedAndBlackPageDto apply(RedAndBlackPageDto dto) throws Exception {
        RedAndBlackListFragment.checkLoadMoreResult(dto);
        return dto;
    }
}

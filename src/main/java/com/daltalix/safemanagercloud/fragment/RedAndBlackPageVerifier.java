package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. An exception from RedAndBlackListFragment.checkRefreshResult ends the stream in onError, otherwise
 * the DTO passes unchanged.
 */
public final class RedAndBlackPageVerifier implements Function<RedAndBlackPageDto, RedAndBlackPageDto> {
    public static final RedAndBlackPageVerifier INSTANCE = new RedAndBlackPageVerifier();

    private RedAndBlackPageVerifier() {}

    @Override
    public final RedAndBlackPageDto apply(RedAndBlackPageDto dto) throws Exception {
        RedAndBlackListFragment.checkRefreshResult(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

import io.reactivex.functions.Function;

/**
 * Stateless singleton. An exception from verifyPageResult ends the stream in onError, otherwise
 * the DTO passes unchanged.
 */
public final class RedAndBlackPageVerifier implements Function {
    public static final RedAndBlackPageVerifier INSTANCE = new RedAndBlackPageVerifier();

    private RedAndBlackPageVerifier() {}

    @Override
    public final Object apply(Object input) throws Exception {
        RedAndBlackPageDto dto = (RedAndBlackPageDto)input;
        RedAndBlackListFragment.verifyPageResult(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;

import io.reactivex.functions.Function;

/**
 * Shared map step. An exception from checkPageResult reaches onError, otherwise the same
 * RedAndBlackPageDto is emitted downstream.
 */
public final class RedAndBlackPageChecker implements Function {
    public static final RedAndBlackPageChecker INSTANCE = new RedAndBlackPageChecker();

    private RedAndBlackPageChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        RedAndBlackPageDto dto = (RedAndBlackPageDto)input;
        RedAndBlackListFragment.checkPageResult(dto);
        return dto;
    }
}

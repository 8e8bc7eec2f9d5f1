/*
 * Singleton RxJava map function that passes each RedAndBlackDetailDto through
 * MainDocFragment.checkRedAndBlackDetail and then returns the same object; an exception from the
 * check replaces the value with an error downstream.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.RedAndBlackDetailDto;

import io.reactivex.functions.Function;

public final class RedAndBlackDetailCheck implements Function<RedAndBlackDetailDto, RedAndBlackDetailDto> {
    private RedAndBlackDetailCheck() {

    }

    public static final RedAndBlackDetailCheck INSTANCE = new RedAndBlackDetailCheck();

    @Override
    public RedAndBlackDetailDto apply(RedAndBlackDetailDto redAndBlackDetailDto) throws Exception {
        MainDocFragment.checkRedAndBlackDetail(redAndBlackDetailDto);
        return redAndBlackDetailDto;
    }
}

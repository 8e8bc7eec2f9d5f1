/*
 * Top-level wrapper for AppSafeMeetingActivity's nested third mapper. The stream's outcome depends
 * only on whether that call throws, because the input always continues unchanged.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppSafeMeetingActivity.SafeMeetingThirdMapper, then returns the object it
 * was given.
 */
public final class SafeMeetingThirdMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
    /**
     * Single reusable object, since no state is kept.
     */
    public static final SafeMeetingThirdMapper INSTANCE = new SafeMeetingThirdMapper();

    private SafeMeetingThirdMapper() { }

    @Override
    public SafeMeetingDto apply(SafeMeetingDto v) throws Exception {
        // The nested mapper's output is ignored and the argument itself is returned. Any exception
        // it raises becomes onError in RxJava's map.
        AppSafeMeetingActivity.SafeMeetingThirdMapper.INSTANCE.apply(v); return v;
    }
}

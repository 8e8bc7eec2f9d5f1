/*
 * Adapts AppSafeMeetingActivity's nested fourth mapper into a top-level step. Only what that call
 * does to v or throws has any effect, because the emitted value is always the input.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step: calls AppSafeMeetingActivity.SafeMeetingFourthMapper, then passes the identical
 * object on.
 */
public final class SafeMeetingFourthMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
    /**
     * One stateless object covers every use.
     */
    public static final SafeMeetingFourthMapper INSTANCE = new SafeMeetingFourthMapper();

    private SafeMeetingFourthMapper() { }

    @Override
    public SafeMeetingDto apply(SafeMeetingDto v) throws Exception {
        // The nested apply's return value is dropped in favour of v. If that call throws, RxJava's
        // map reports the throw as onError and nothing is emitted.
        AppSafeMeetingActivity.SafeMeetingFourthMapper.INSTANCE.apply(v); return v;
    }
}

/*
 * Exposes AppSafeMeetingActivity's nested first mapper as a top-level step. A throw from the
 * nested step reaches the chain as an error, and otherwise the original object continues.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

import io.reactivex.functions.Function;

/**
 * Shared RxJava function that runs AppSafeMeetingActivity.SafeMeetingFirstMapper, then passes the same
 * instance downstream.
 */
public final class SafeMeetingFirstMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
    /**
     * No fields, so a single object can be used by any number of chains.
     */
    public static final SafeMeetingFirstMapper INSTANCE = new SafeMeetingFirstMapper();

    private SafeMeetingFirstMapper() { }

    @Override
    public SafeMeetingDto apply(SafeMeetingDto v) throws Exception {
        // The nested apply's result is discarded, and this method always hands back its own
        // argument. Exceptions pass up to RxJava's map, which delivers them as onError.
        AppSafeMeetingActivity.SafeMeetingFirstMapper.INSTANCE.apply(v); return v;
    }
}

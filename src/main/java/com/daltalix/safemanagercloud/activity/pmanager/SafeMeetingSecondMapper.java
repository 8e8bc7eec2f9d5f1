package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: calls AppSafeMeetingActivity.SafeMeetingSecondMapper, then emits the same
 * object. Exceptions surface as onError.
 */
public final class SafeMeetingSecondMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
    public static final SafeMeetingSecondMapper INSTANCE = new SafeMeetingSecondMapper();

    private SafeMeetingSecondMapper() { }

    @Override
    public SafeMeetingDto apply(SafeMeetingDto v) throws Exception {
        AppSafeMeetingActivity.SafeMeetingSecondMapper.INSTANCE.apply(v); return v;
    }
}

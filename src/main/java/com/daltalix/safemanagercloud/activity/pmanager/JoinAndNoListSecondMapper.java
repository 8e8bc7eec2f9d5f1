package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step: runs AppJoinAndNoListActivity.processSecondResult, then emits the identical
 * object. Exceptions surface as onError.
 */
public final class JoinAndNoListSecondMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
    public static final JoinAndNoListSecondMapper INSTANCE = new JoinAndNoListSecondMapper();

    private JoinAndNoListSecondMapper() { }

    @Override
    public SafeMeetingDto apply(SafeMeetingDto v) throws Exception {
        AppJoinAndNoListActivity.processSecondResult(v); return v;
    }
}

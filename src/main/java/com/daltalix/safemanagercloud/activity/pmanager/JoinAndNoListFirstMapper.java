package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava map step: runs AppJoinAndNoListActivity.processFirstResult on the value, then
 * emits that same object.
 */
public final class JoinAndNoListFirstMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
    public static final JoinAndNoListFirstMapper INSTANCE = new JoinAndNoListFirstMapper();

    private JoinAndNoListFirstMapper() { }

    @Override
    public SafeMeetingDto apply(SafeMeetingDto v) throws Exception {
        AppJoinAndNoListActivity.processFirstResult(v); return v;
    }
}

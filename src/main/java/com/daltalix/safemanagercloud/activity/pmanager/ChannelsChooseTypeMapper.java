package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.BuildInfoSelectDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class ChannelsChooseTypeMapper implements Function<BuildInfoSelectDto, BuildInfoSelectDto> {
    public static final ChannelsChooseTypeMapper INSTANCE = new ChannelsChooseTypeMapper();

    private ChannelsChooseTypeMapper() { }

    @Override
    public BuildInfoSelectDto apply(BuildInfoSelectDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

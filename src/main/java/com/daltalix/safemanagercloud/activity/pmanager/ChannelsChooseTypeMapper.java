package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.BuildInfoSelectDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map function. It calls AppChannelsChooseTypeActivity.processResult, then passes
 * the same instance downstream unchanged.
 */
public final class ChannelsChooseTypeMapper implements Function<BuildInfoSelectDto, BuildInfoSelectDto> {
    public static final ChannelsChooseTypeMapper INSTANCE = new ChannelsChooseTypeMapper();

    private ChannelsChooseTypeMapper() { }

    @Override
    public BuildInfoSelectDto apply(BuildInfoSelectDto v) throws Exception {
        AppChannelsChooseTypeActivity.processResult(v); return v;
    }
}

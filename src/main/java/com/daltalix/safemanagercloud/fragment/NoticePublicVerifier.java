package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.NoticePublicDto;

import io.reactivex.functions.Function;

/**
 * Shared map step. checkLoadMoreResult may throw into onError, otherwise the same NoticePublicDto
 * is emitted downstream.
 */
public final class NoticePublicVerifier implements Function {
    public static final NoticePublicVerifier INSTANCE = new NoticePublicVerifier();

    private NoticePublicVerifier() {}

    @Override
    public final Object apply(Object input) throws Exception {
        NoticePublicDto dto = (NoticePublicDto)input;
        NoticePublicListFragment.checkLoadMoreResult(dto);
        return dto;
    }
}

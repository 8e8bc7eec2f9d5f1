package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.NoticePublicDto;

import io.reactivex.functions.Function;

/**
 * Shared map step. checkRefreshResult may throw into onError, otherwise the NoticePublicDto passes
 * through as received.
 */
public final class NoticePublicChecker implements Function {
    public static final NoticePublicChecker INSTANCE = new NoticePublicChecker();

    private NoticePublicChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        NoticePublicDto dto = (NoticePublicDto)input;
        NoticePublicListFragment.checkRefreshResult(dto);
        return dto;
    }
}

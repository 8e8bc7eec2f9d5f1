package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.CommonPmDetailDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: runs AppCommonPmDetailActivity.processResult, then passes the same instance
 * on. Exceptions become onError.
 */
public final class CommonPmDetailMapper implements Function<CommonPmDetailDto, CommonPmDetailDto> {
    public static final CommonPmDetailMapper INSTANCE = new CommonPmDetailMapper();

    private CommonPmDetailMapper() { }

    @Override
    public CommonPmDetailDto apply(CommonPmDetailDto v) throws Exception {
        AppCommonPmDetailActivity.processResult(v); return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.PolicyFileInfoDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step: AppPolicyFileListActivity.checkRefreshResult runs on the value, then the
 * same instance continues. Exceptions become onError.
 */
public final class PolicyFileListSecondMapper implements Function<PolicyFileInfoDto, PolicyFileInfoDto> {
    public static final PolicyFileListSecondMapper INSTANCE = new PolicyFileListSecondMapper();

    private PolicyFileListSecondMapper() { }

    @Override
    public PolicyFileInfoDto apply(PolicyFileInfoDto v) throws Exception {
        AppPolicyFileListActivity.checkRefreshResult(v); return v;
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.PolicyFileInfoDto;

import io.reactivex.functions.Function;

/**
 * Singleton map function: calls AppPolicyFileListActivity.processFirstResult, then returns the
 * input object itself.
 */
public final class PolicyFileListFirstMapper implements Function<PolicyFileInfoDto, PolicyFileInfoDto> {
    public static final PolicyFileListFirstMapper INSTANCE = new PolicyFileListFirstMapper();

    private PolicyFileListFirstMapper() { }

    @Override
    public PolicyFileInfoDto apply(PolicyFileInfoDto v) throws Exception {
        AppPolicyFileListActivity.processFirstResult(v); return v;
    }
}

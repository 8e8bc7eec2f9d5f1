/*
 * Lets the static load-more check on a PolicyFileInfoDto run as a step of a reactive chain.
 * Anything the check throws ends that emission as an error, and otherwise the input flows on.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.PolicyFileInfoDto;

import io.reactivex.functions.Function;

/**
 * Singleton map function: calls AppPolicyFileListActivity.checkLoadMoreResult, then returns the
 * input object itself.
 */
public final class PolicyFileListFirstMapper implements Function<PolicyFileInfoDto, PolicyFileInfoDto> {
    /**
     * One shared object is enough, because no state is kept between calls.
     */
    public static final PolicyFileListFirstMapper INSTANCE = new PolicyFileListFirstMapper();

    private PolicyFileListFirstMapper() { }

    @Override
    public PolicyFileInfoDto apply(PolicyFileInfoDto v) throws Exception {
        // Any exception from checkLoadMoreResult becomes onError through RxJava's map. Otherwise
        // the received reference itself is returned.
        AppPolicyFileListActivity.checkLoadMoreResult(v); return v;
    }
}

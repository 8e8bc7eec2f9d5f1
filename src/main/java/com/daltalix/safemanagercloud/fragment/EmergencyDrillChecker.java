/*
 * Load-more map step used by EmergencyDrillListFragment.onLoadMore that casts each item to
 * EmergencyDrillDto and calls checkLoadMoreResult. That call throws a Fault when isFailed() is
 * true, so a failed page reaches handleLoadMoreError; otherwise the same DTO is emitted.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.EmergencyDrillDto;

import io.reactivex.functions.Function;

public final class EmergencyDrillChecker implements Function {
    public static final EmergencyDrillChecker INSTANCE = new EmergencyDrillChecker();

    private EmergencyDrillChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        EmergencyDrillDto dto = (EmergencyDrillDto) input;
        EmergencyDrillListFragment.checkLoadMoreResult(dto);
        return dto;
    }
}

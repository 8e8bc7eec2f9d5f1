/*
 * Refresh map step used by EmergencyDrillListFragment.onRefresh that casts each item to
 * EmergencyDrillDto and calls checkRefreshResult. A failed response becomes a Fault in onError;
 * otherwise the same DTO is emitted.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.EmergencyDrillDto;

import io.reactivex.functions.Function;

public final class EmergencyDrillVerifier implements Function {
    public static final EmergencyDrillVerifier INSTANCE = new EmergencyDrillVerifier();

    private EmergencyDrillVerifier() {}

    @Override
    public final Object apply(Object input) throws Exception {
        EmergencyDrillDto dto = (EmergencyDrillDto) input;
        EmergencyDrillListFragment.checkRefreshResult(dto);
        return dto;
    }
}

/*
 * Stateless singleton RxJava map step that casts each item to CommonMonitorDto and runs
 * MonitorTypeListFragment.checkResult on it. It emits the same object unless that call throws,
 * which sends the stream to onError.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

public final class CommonMonitorChecker implements Function {
    public static final CommonMonitorChecker INSTANCE = new CommonMonitorChecker();

    private CommonMonitorChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CommonMonitorDto dto = (CommonMonitorDto) input;
        MonitorTypeListFragment.checkResult(dto);
        return dto;
    }
}

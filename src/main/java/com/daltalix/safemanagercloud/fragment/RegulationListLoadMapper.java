/*
 * Stateless RxJava function shared through INSTANCE. It returns a successful RegulationListDto
 * unchanged and throws a Fault with the response's code and message when isFailed is true, so the
 * subscriber's error consumer receives the failure.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;

import io.reactivex.functions.Function;

public final class RegulationListLoadMapper implements Function<RegulationListDto, RegulationListDto> {

    public static final RegulationListLoadMapper INSTANCE = new RegulationListLoadMapper();

    private RegulationListLoadMapper() {
    }

    @Override
    public RegulationListDto apply(RegulationListDto regulationListDto) throws Exception {
        if (regulationListDto.isFailed()) {
            throw new Fault(regulationListDto.getCode(), regulationListDto.getMessage());
        }
        return regulationListDto;
    }

}

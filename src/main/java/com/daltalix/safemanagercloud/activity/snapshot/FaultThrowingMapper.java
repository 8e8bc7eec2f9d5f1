/*
 * Checks each save response in the RxJava chain: one whose isFailed is true becomes a thrown Fault
 * carrying its code and message, and any other passes on unchanged.
 */
package com.daltalix.safemanagercloud.activity.snapshot;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class FaultThrowingMapper implements Function<CommonDataDto, CommonDataDto> {

    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public final static FaultThrowingMapper INSTANCE = new FaultThrowingMapper();

    private FaultThrowingMapper() {

    }

    @Override
    public final CommonDataDto apply(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

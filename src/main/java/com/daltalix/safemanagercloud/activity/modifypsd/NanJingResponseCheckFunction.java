package com.daltalix.safemanagercloud.activity.modifypsd;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

// Fails the stream with a Fault when the response code is not 200
public final class NanJingResponseCheckFunction implements Function<CommonDataDto, CommonDataDto> {
    public static final NanJingResponseCheckFunction INSTANCE = new NanJingResponseCheckFunction();

    private NanJingResponseCheckFunction() {}

    /**
     * A response with code 200 passes through unchanged.
     */
    @Override
    public final CommonDataDto apply(CommonDataDto commonDataDto) throws Exception {
        if (commonDataDto.getCode() != 200) {
            throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
        }
        return commonDataDto;
    }
}

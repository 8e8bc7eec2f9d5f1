package com.daltalix.safemanagercloud.activity.modifypsd;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

// Fails the stream with a Fault when the response code is not 200
public final class ResponseCheckFunction implements Function<CommonDataDto, CommonDataDto> {
    public static final ResponseCheckFunction INSTANCE = new ResponseCheckFunction();

    private ResponseCheckFunction() {}

    /**
     * Meant for use after a request. Code 200 returns the same object.
     */
    @Override
    public final CommonDataDto apply(CommonDataDto commonDataDto) throws Exception {
        if (commonDataDto.getCode() != 200) {
            throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
        }
        return commonDataDto;
    }
}

package com.daltalix.safemanagercloud.activity.modifypsd;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

// Fails the stream with a Fault when the response code is not 200
public final class ResponseCheckFunction implements Function {
    public static final ResponseCheckFunction INSTANCE = new ResponseCheckFunction();

    private ResponseCheckFunction() {}

    /**
     * Meant for use after a request. Items that are not a CommonDataDto throw ClassCastException;
     * code 200 returns the same object.
     */
    @Override
    public final Object apply(Object obj) throws Exception {
        CommonDataDto commonDataDto = (CommonDataDto) obj;
        if (commonDataDto.getCode() != 200) {
            throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
        }
        return commonDataDto;
    }
}

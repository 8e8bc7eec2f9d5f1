package com.daltalix.safemanagercloud.activity.login;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * A stateless pass-through that first hands the data to LoginActivity.checkSendCode. An exception
 * from that call ends the stream with an error.
 */
public final class CommonDataValidator implements Function<CommonDataDto, CommonDataDto> {
    public static final CommonDataValidator instance = new CommonDataValidator();

    private CommonDataValidator() {
    }

    @Override
    public CommonDataDto apply(CommonDataDto commonDataDto) throws Exception {
        LoginActivity.checkSendCode(commonDataDto);
        return commonDataDto;
    }
}

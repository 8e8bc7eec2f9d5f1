package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton stream step. It hands each CommonDataDto to
 * AppOneClickRepairActivity.checkResult and returns it unchanged.
 */
public final class OneClickRepairCheckFunction implements Function {
    public static final OneClickRepairCheckFunction INSTANCE = new OneClickRepairCheckFunction();

    private OneClickRepairCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        CommonDataDto dto = (CommonDataDto) obj;
        AppOneClickRepairActivity.checkResult(dto);
        return dto;
    }
}

/*
 * RxJava map step for CommonDataDto values: it runs AppTaskDetailActivity.checkSaveResult on each
 * value and passes the same object on unless that throws.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class CommonDataValidator implements Function<CommonDataDto, CommonDataDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final CommonDataValidator instance = new CommonDataValidator();

    private CommonDataValidator() {}

    @Override
    public final CommonDataDto apply(CommonDataDto commonDataDto) throws Exception {
        AppTaskDetailActivity.checkSaveResult(commonDataDto);
        return commonDataDto;
    }
}

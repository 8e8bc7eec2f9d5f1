/*
 * RxJava map step for CheckTaskDetailDto values: it runs
 * AppTaskDetailActivity.checkTaskDetailResult on each value and, unless that throws, passes the
 * same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.CheckTaskDetailDto;

import io.reactivex.functions.Function;

public final class CheckTaskDetailValidator implements Function<CheckTaskDetailDto, CheckTaskDetailDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final CheckTaskDetailValidator instance = new CheckTaskDetailValidator();

    private CheckTaskDetailValidator() {}

    @Override
    public final CheckTaskDetailDto apply(CheckTaskDetailDto checkTaskDetailDto) throws Exception {
        AppTaskDetailActivity.checkTaskDetailResult(checkTaskDetailDto);
        return checkTaskDetailDto;
    }
}

/*
 * Stateless RxJava map function for HiddenDangerDetailDto that runs
 * AppHiddenDangerSimpleInfoActivity.checkDetailResult on the cast item and returns that item
 * unchanged, letting any thrown exception become the stream's error.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.HiddenDangerDetailDto;

import io.reactivex.functions.Function;

public final class SimpleInfoDetailChecker implements Function {
    public static final SimpleInfoDetailChecker INSTANCE = new SimpleInfoDetailChecker();

    private SimpleInfoDetailChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HiddenDangerDetailDto dto = (HiddenDangerDetailDto) o;
        AppHiddenDangerSimpleInfoActivity.checkDetailResult(dto);
        return o;
    }
}

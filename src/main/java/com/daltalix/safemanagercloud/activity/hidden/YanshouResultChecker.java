/*
 * Stateless RxJava map function that casts to CommonDataDto, calls
 * AppYanshouActivity.checkYanshouResult, discards its return and emits the original item, so an
 * exception from the check becomes the stream's error.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class YanshouResultChecker implements Function {
    public static final YanshouResultChecker INSTANCE = new YanshouResultChecker();

    private YanshouResultChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppYanshouActivity.checkYanshouResult(dto);
        return o;
    }
}

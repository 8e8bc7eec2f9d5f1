/*
 * Singleton RxJava map step for CommonDataDto results that invokes
 * AppYanshouActivity.checkYanshouResult and passes the same object downstream; items of another
 * type fail the cast with ClassCastException.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class YanshouStatusChecker implements Function {
    public static final YanshouStatusChecker INSTANCE = new YanshouStatusChecker();

    private YanshouStatusChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppYanshouActivity.checkYanshouResult(dto);
        return o;
    }
}

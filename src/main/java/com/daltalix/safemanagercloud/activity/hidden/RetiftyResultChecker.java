/*
 * Singleton RxJava map step that casts the item to CommonDataDto, calls
 * AppRetiftyActivity.checkRetiftyResult, ignores its return value and emits the original item; an
 * exception from the check ends the stream with that error.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class RetiftyResultChecker implements Function {
    public static final RetiftyResultChecker INSTANCE = new RetiftyResultChecker();

    private RetiftyResultChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppRetiftyActivity.checkRetiftyResult(dto);
        return o;
    }
}

/*
 * Stateless singleton RxJava map step that casts each item to CommonDataDto and passes it to
 * MainWaitFragment.checkCommonDataResult. It re-emits the same object, and any exception thrown
 * there ends the stream in onError.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class CommonDataChecker implements Function {
    public static final CommonDataChecker INSTANCE = new CommonDataChecker();

    private CommonDataChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        CommonDataDto dto = (CommonDataDto) input;
        MainWaitFragment.checkCommonDataResult(dto);
        return dto;
    }
}

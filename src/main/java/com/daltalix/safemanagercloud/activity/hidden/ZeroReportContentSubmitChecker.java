/*
 * Singleton RxJava map step that casts each item to SubmitNoHiddenDangerDto, runs
 * AppZeroReportContentActivity.checkSubmitResponse on it, and re-emits the original object; an
 * exception thrown by the check reaches the subscriber's error consumer.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.SubmitNoHiddenDangerDto;

import io.reactivex.functions.Function;

public final class ZeroReportContentSubmitChecker implements Function {
    public static final ZeroReportContentSubmitChecker INSTANCE = new ZeroReportContentSubmitChecker();

    private ZeroReportContentSubmitChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        SubmitNoHiddenDangerDto dto = (SubmitNoHiddenDangerDto) o;
        AppZeroReportContentActivity.checkSubmitResponse(dto);
        return o;
    }
}

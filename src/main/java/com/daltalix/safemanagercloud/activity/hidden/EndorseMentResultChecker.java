/*
 * Shared singleton RxJava map function that casts each item to CommonDataDto, runs
 * AppEndorseMentActivity.checkEndorseMentResult on it, and re-emits the input unchanged; a thrown
 * exception becomes the stream's error.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class EndorseMentResultChecker implements Function {
    public static final EndorseMentResultChecker INSTANCE = new EndorseMentResultChecker();

    private EndorseMentResultChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppEndorseMentActivity.checkEndorseMentResult(dto);
        return o;
    }
}

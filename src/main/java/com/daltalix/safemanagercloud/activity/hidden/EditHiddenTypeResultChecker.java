/*
 * Stateless RxJava map step that casts each item to CommonDataDto and hands it to
 * AppEditHiddenTypeActivity.checkEditHiddenTypeResult. It then emits the same object, dropping the
 * call's return value, and an exception from the check ends the stream with that error.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class EditHiddenTypeResultChecker implements Function {
    public static final EditHiddenTypeResultChecker INSTANCE = new EditHiddenTypeResultChecker();

    private EditHiddenTypeResultChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CommonDataDto dto = (CommonDataDto) o;
        AppEditHiddenTypeActivity.checkEditHiddenTypeResult(dto);
        return o;
    }
}

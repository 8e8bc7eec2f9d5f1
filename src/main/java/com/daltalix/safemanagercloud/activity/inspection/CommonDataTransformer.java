/*
 * Supplies one shared RxJava mapping function that hands each CommonDataDto to
 * AppCasualInspectionMainActivity.checkTaskSaveResult. It then emits that same object, so the step
 * has only a side effect.
 */
package com.daltalix.safemanagercloud.activity.inspection;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class CommonDataTransformer implements Function {
    public static final CommonDataTransformer INSTANCE = new CommonDataTransformer();

    private CommonDataTransformer() {

    }

    @Override
    public final Object apply(Object o) throws Exception {
        // An input that is not a CommonDataDto throws ClassCastException here.
        CommonDataDto dto = (CommonDataDto) o;
        AppCasualInspectionMainActivity.checkTaskSaveResult(dto);
        return dto;
    }
}

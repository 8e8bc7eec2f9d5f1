/*
 * Supplies one shared RxJava mapping function that passes each CommonDataDto to
 * AppCasualInspectionMainActivity.checkPlanSubmitResult. It then returns the same object so later
 * stream steps still receive it.
 */
package com.daltalix.safemanagercloud.activity.inspection;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class CommonDataMapper implements Function {
    public static final CommonDataMapper INSTANCE = new CommonDataMapper();

    private CommonDataMapper() {

    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Any other input type fails here with ClassCastException.
        CommonDataDto dto = (CommonDataDto) o;
        AppCasualInspectionMainActivity.checkPlanSubmitResult(dto);
        return dto;
    }
}

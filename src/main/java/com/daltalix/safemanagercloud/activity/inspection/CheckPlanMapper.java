/*
 * Supplies one shared RxJava mapping function that passes each CheckPlanDto to
 * AppCasualInspectionMainActivity.checkPlanListResult for its side effect. It then returns the
 * same object unchanged to the stream.
 */
package com.daltalix.safemanagercloud.activity.inspection;

import com.daltalix.safemanagercloud.entitle.CheckPlanDto;

import io.reactivex.functions.Function;

public final class CheckPlanMapper implements Function {
    public static final CheckPlanMapper INSTANCE = new CheckPlanMapper();

    private CheckPlanMapper() {

    }

    @Override
    public final Object apply(Object o) throws Exception {
        // An input that is not a CheckPlanDto makes this cast throw ClassCastException, which
        // fails the stream.
        CheckPlanDto dto = (CheckPlanDto) o;
        AppCasualInspectionMainActivity.checkPlanListResult(dto);
        return dto;
    }
}

/*
 * Singleton RxJava Function that runs AppStaticsticalViewActivity.checkIdentificationGrade on each
 * IdentificationAndGradeDto and returns it untouched.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.IdentificationAndGradeDto;

import io.reactivex.functions.Function;

public final class StatisticalIdentificationGradeConsumer implements Function {
    public static final StatisticalIdentificationGradeConsumer instance = new StatisticalIdentificationGradeConsumer();

    private StatisticalIdentificationGradeConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // Any other input type throws ClassCastException here, which RxJava reports as an error
        // signal.
        IdentificationAndGradeDto dto = (IdentificationAndGradeDto) o;
        AppStaticsticalViewActivity.checkIdentificationGrade(dto);
        return dto;
    }
}

/*
 * Singleton RxJava Function that gives each IdentificationAndGradeDto to
 * AppCompanyStaticsticalViewActivity.checkRiskGrade and returns it unchanged.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.IdentificationAndGradeDto;

import io.reactivex.functions.Function;

public final class CompanyIdentificationGradeConsumer implements Function {
    public static final CompanyIdentificationGradeConsumer instance = new CompanyIdentificationGradeConsumer();

    private CompanyIdentificationGradeConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The raw Function type makes the input an Object, so this cast is what enforces the
        // expected type.
        IdentificationAndGradeDto dto = (IdentificationAndGradeDto) o;
        AppCompanyStaticsticalViewActivity.checkRiskGrade(dto);
        return dto;
    }
}

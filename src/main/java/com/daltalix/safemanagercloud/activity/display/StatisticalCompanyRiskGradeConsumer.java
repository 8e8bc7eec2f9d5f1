/*
 * Singleton RxJava Function that hands a CompanyByRiskGradeDto to
 * AppStaticsticalViewActivity.checkCompanyRiskGrade and returns the same instance.
 */
package com.daltalix.safemanagercloud.activity.display;

import com.daltalix.safemanagercloud.entitle.CompanyByRiskGradeDto;

import io.reactivex.functions.Function;

public final class StatisticalCompanyRiskGradeConsumer implements Function {
    public static final StatisticalCompanyRiskGradeConsumer instance = new StatisticalCompanyRiskGradeConsumer();

    private StatisticalCompanyRiskGradeConsumer() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The raw Function type supplies an Object, so this cast fixes the expected item type.
        CompanyByRiskGradeDto dto = (CompanyByRiskGradeDto) o;
        AppStaticsticalViewActivity.checkCompanyRiskGrade(dto);
        return dto;
    }
}

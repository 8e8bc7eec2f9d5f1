/*
 * RxJava mapping step that runs CommonFinalChooseTypeActivity.checkCompanyLabelResult on each
 * LabelDataBeanDto and then emits that same object unchanged.
 */
package com.daltalix.common.activity;

import com.daltalix.common.entitle.LabelDataBeanDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the LabelDataBeanDto unchanged after
 * checkCompanyLabelResult.
 */
public final class LabelDataCompanyLabelListFunction implements Function {
    public static final LabelDataCompanyLabelListFunction INSTANCE = new LabelDataCompanyLabelListFunction();

    private LabelDataCompanyLabelListFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // The cast throws ClassCastException for any other type. In an RxJava operator, that
        // exception and any exception from the check reach onError.
        LabelDataBeanDto dto = (LabelDataBeanDto) input;
        CommonFinalChooseTypeActivity.checkCompanyLabelResult(dto);
        return dto;
    }
}

/*
 * RxJava mapping step that runs CommonFinalChooseTypeActivity.checkLabelListResult on each
 * LabelDataBeanDto and re-emits that same object.
 */
package com.daltalix.common.activity;

import com.daltalix.common.entitle.LabelDataBeanDto;

import io.reactivex.functions.Function;

/**
 * Stateless, so one INSTANCE is shared. Returns the LabelDataBeanDto unchanged after
 * checkLabelListResult.
 */
public final class LabelDataLabelListFunction implements Function {
    public static final LabelDataLabelListFunction INSTANCE = new LabelDataLabelListFunction();

    private LabelDataLabelListFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        // Any input that is not a LabelDataBeanDto fails with ClassCastException. Inside map, that
        // failure and any exception from the check end in onError.
        LabelDataBeanDto dto = (LabelDataBeanDto) input;
        CommonFinalChooseTypeActivity.checkLabelListResult(dto);
        return dto;
    }
}

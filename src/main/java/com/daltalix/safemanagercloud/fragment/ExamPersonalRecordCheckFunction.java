package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.ExamPersonalRecordDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton used as an RxJava map step.
 */
public final class ExamPersonalRecordCheckFunction implements Function<ExamPersonalRecordDto, ExamPersonalRecordDto> {
    private ExamPersonalRecordCheckFunction() {
    }

    public static final ExamPersonalRecordCheckFunction INSTANCE = new ExamPersonalRecordCheckFunction();

    @Override
    public final ExamPersonalRecordDto apply(ExamPersonalRecordDto examPersonalRecordDto) throws Exception {
        // The dto passes through unchanged if checkLoadMoreResult returns. Any exception it throws fails
        // the stream instead.
        ExamRecordListFragment.checkLoadMoreResult(examPersonalRecordDto);
        return examPersonalRecordDto;
    }
}

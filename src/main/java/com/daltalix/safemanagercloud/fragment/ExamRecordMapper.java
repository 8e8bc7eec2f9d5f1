/*
 * Rx map step for the exam-record refresh request: apply runs
 * ExamRecordListFragment.checkRefreshResult, which throws a Fault for a failed response, and
 * otherwise passes the same DTO on unchanged.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.ExamPersonalRecordDto;

import io.reactivex.functions.Function;

public final class ExamRecordMapper implements Function<ExamPersonalRecordDto, ExamPersonalRecordDto> {
    public static final ExamRecordMapper INSTANCE = new ExamRecordMapper();

    private ExamRecordMapper() {
    }

    @Override
    public final ExamPersonalRecordDto apply(ExamPersonalRecordDto examPersonalRecordDto) throws Exception {
        ExamRecordListFragment.checkRefreshResult(examPersonalRecordDto);
        return examPersonalRecordDto;
    }
}

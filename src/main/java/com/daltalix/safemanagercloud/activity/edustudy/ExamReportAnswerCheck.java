package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.ExamAnswerDetailDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppExamReportMainActivity.checkExamAnswerDetail and passes
 * the item on unchanged. A throw from the check becomes the stream's error.
 */
public final class ExamReportAnswerCheck implements Function<ExamAnswerDetailDto,ExamAnswerDetailDto> {
    public static final ExamReportAnswerCheck INSTANCE=new ExamReportAnswerCheck();

    private ExamReportAnswerCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public ExamAnswerDetailDto apply(ExamAnswerDetailDto dto) throws Exception {
        AppExamReportMainActivity.checkExamAnswerDetail(dto);
        return dto;
    }
}

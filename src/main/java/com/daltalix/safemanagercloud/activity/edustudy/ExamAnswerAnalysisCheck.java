package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.ExamAnswerDetailDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppAnswerAnalysisActivity.checkResponse and passes
 * the item on unchanged. Anything the check throws becomes the stream's error.
 */
public final class ExamAnswerAnalysisCheck implements Function<ExamAnswerDetailDto, ExamAnswerDetailDto> {
    public static final ExamAnswerAnalysisCheck INSTANCE=new ExamAnswerAnalysisCheck();

    private ExamAnswerAnalysisCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public ExamAnswerDetailDto apply(ExamAnswerDetailDto dto) throws Exception {
        AppAnswerAnalysisActivity.checkResponse(dto);
        return dto;
    }
}

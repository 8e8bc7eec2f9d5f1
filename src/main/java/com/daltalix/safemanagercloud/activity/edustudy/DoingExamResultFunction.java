package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.ExamAnswerDetailDto;

import io.reactivex.functions.Function;

/**
 * Unlike the singleton checks, each instance is tied to one AppDoingExamActivity and calls its
 * instance method checkExamDetail; the item passes through unchanged.
 */
public final class DoingExamResultFunction implements Function<ExamAnswerDetailDto,ExamAnswerDetailDto> {
    public final AppDoingExamActivity activity;
    public DoingExamResultFunction(AppDoingExamActivity activity){
        this.activity=activity;
    }
    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     */
    @Override
    public ExamAnswerDetailDto apply(ExamAnswerDetailDto dto) throws Exception {
        activity.checkExamDetail(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.QuestionAnswerDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppDoingExamActivity.checkQuestionAnswerResult and passes
 * the item on unchanged. Anything the check throws becomes the stream's error.
 */
public final class QuestionAnswerDoingSubmitCheck implements Function<QuestionAnswerDto,QuestionAnswerDto> {
    public static final QuestionAnswerDoingSubmitCheck INSTANCE=new QuestionAnswerDoingSubmitCheck();

    private QuestionAnswerDoingSubmitCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param questionAnswerDto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public QuestionAnswerDto apply(QuestionAnswerDto questionAnswerDto) throws Exception {
        AppDoingExamActivity.checkQuestionAnswerResult(questionAnswerDto);
        return questionAnswerDto;
    }
}

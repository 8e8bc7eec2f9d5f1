package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.QuestionAnswerDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppDoingExamActivity.checkQuestionAnswer and passes the item
 * on unchanged. Anything the check throws becomes the stream's error.
 */
public final class QuestionAnswerDoingCheck implements Function<QuestionAnswerDto,QuestionAnswerDto> {
    public static final QuestionAnswerDoingCheck INSTANCE=new QuestionAnswerDoingCheck();

    private QuestionAnswerDoingCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param questionAnswerDto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public QuestionAnswerDto apply(QuestionAnswerDto questionAnswerDto) throws Exception {
        AppDoingExamActivity.checkQuestionAnswer(questionAnswerDto);
        return questionAnswerDto;
    }
}

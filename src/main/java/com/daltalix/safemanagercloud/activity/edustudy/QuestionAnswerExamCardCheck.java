package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.QuestionAnswerDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppExamCardMainActivity.checkQuestionAnswer and passes the
 * item on unchanged. Anything the check throws becomes the stream's error.
 */
public final class QuestionAnswerExamCardCheck implements Function<QuestionAnswerDto, QuestionAnswerDto> {
    public static final QuestionAnswerExamCardCheck INSTANCE=new QuestionAnswerExamCardCheck();

    private QuestionAnswerExamCardCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param questionAnswerDto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public QuestionAnswerDto apply(QuestionAnswerDto questionAnswerDto) throws Exception {
        AppExamCardMainActivity.checkQuestionAnswer(questionAnswerDto);
        return questionAnswerDto;
    }
}

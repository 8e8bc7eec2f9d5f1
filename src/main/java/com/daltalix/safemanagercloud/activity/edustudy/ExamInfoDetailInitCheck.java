package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.ExamInfoDetailDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppInitExamMainActivity.checkExamInfoResult and returns the
 * same dto. A throw from the check ends the stream.
 */
public final class ExamInfoDetailInitCheck implements Function<ExamInfoDetailDto, ExamInfoDetailDto> {
    public static final ExamInfoDetailInitCheck INSTANCE=new ExamInfoDetailInitCheck();

    private ExamInfoDetailInitCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public ExamInfoDetailDto apply(ExamInfoDetailDto dto) throws Exception {
        AppInitExamMainActivity.checkExamInfoResult(dto);
        return dto;
    }
}

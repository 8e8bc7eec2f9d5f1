package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.StudyRecordUpdateDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppInitExamMainActivity.checkStudyRecordResult and passes
 * the item on unchanged. A throw from the check becomes the stream's error.
 */
public final class StudyRecordInitExamCheck implements Function<StudyRecordUpdateDto, StudyRecordUpdateDto> {
    public static final StudyRecordInitExamCheck INSTANCE=new StudyRecordInitExamCheck();

    private StudyRecordInitExamCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public StudyRecordUpdateDto apply(StudyRecordUpdateDto dto) throws Exception {
        AppInitExamMainActivity.checkStudyRecordResult(dto);
        return dto;
    }
}

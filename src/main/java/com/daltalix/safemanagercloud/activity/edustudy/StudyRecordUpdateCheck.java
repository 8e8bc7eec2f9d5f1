package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.StudyRecordUpdateDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppCourseDetailHomeActivity.checkStudyRecord and
 * passes the item on unchanged. A throw from the check becomes the stream's error.
 */
public final class StudyRecordUpdateCheck implements Function<StudyRecordUpdateDto, StudyRecordUpdateDto> {
    public static final StudyRecordUpdateCheck INSTANCE=new StudyRecordUpdateCheck();

    private StudyRecordUpdateCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public StudyRecordUpdateDto apply(StudyRecordUpdateDto dto) throws Exception {
        AppCourseDetailHomeActivity.checkStudyRecord(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.StudyRecordUpdateDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppCourseDetailHomeActivity.checkStudyRecord and
 * returns the same dto. A throw from the check ends the stream.
 */
public final class StudyRecordHomeCheck implements Function<StudyRecordUpdateDto,StudyRecordUpdateDto> {
    public static final StudyRecordHomeCheck INSTANCE=new StudyRecordHomeCheck();

    private StudyRecordHomeCheck() {}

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

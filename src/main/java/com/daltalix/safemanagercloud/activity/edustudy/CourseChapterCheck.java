package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CourseChapterDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppCourseDetailHomeActivity.checkCourseChapter and returns
 * the same dto. A throw from the check ends the stream.
 */
public final class CourseChapterCheck implements Function<CourseChapterDto,CourseChapterDto> {
    public static final CourseChapterCheck INSTANCE=new CourseChapterCheck();

    private CourseChapterCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public CourseChapterDto apply(CourseChapterDto dto) throws Exception {
        AppCourseDetailHomeActivity.checkCourseChapter(dto);
        return dto;
    }
}

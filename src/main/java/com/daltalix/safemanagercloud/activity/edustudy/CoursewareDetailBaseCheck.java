package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CoursewareDetailInfoDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppBaseCourseDetailActivity.checkCoursewareDetail and passes
 * the item on unchanged. Anything the check throws becomes the stream's error.
 */
public final class CoursewareDetailBaseCheck implements Function<CoursewareDetailInfoDto, CoursewareDetailInfoDto> {
    public static final CoursewareDetailBaseCheck INSTANCE=new CoursewareDetailBaseCheck();

    private CoursewareDetailBaseCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public CoursewareDetailInfoDto apply(CoursewareDetailInfoDto dto) throws Exception {
        AppBaseCourseDetailActivity.checkCoursewareDetail(dto);
        return dto;
    }
}

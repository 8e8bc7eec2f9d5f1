package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CoursewareDetailInfoDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppBaseVideoPlayActivity.checkCoursewareDetail and passes
 * the item on unchanged. Anything the check throws becomes the stream's error.
 */
public final class CoursewareDetailVideoCheck implements Function<CoursewareDetailInfoDto, CoursewareDetailInfoDto> {
    public static final CoursewareDetailVideoCheck INSTANCE=new CoursewareDetailVideoCheck();

    private CoursewareDetailVideoCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public CoursewareDetailInfoDto apply(CoursewareDetailInfoDto dto) throws Exception {
        AppBaseVideoPlayActivity.checkCoursewareDetail(dto);
        return dto;
    }
}

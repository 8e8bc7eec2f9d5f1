package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CoursewareInfoDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppCourseWareMainListActivity.checkLoadMoreResponse and passes
 * the item on unchanged. Anything the check throws becomes the stream's error.
 */
public final class CoursewareInfoListCheck implements Function<CoursewareInfoDto,CoursewareInfoDto> {
    public static final CoursewareInfoListCheck INSTANCE=new CoursewareInfoListCheck();

    private CoursewareInfoListCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param coursewareInfoDto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public CoursewareInfoDto apply(CoursewareInfoDto coursewareInfoDto) throws Exception {
        AppCourseWareMainListActivity.checkLoadMoreResponse(coursewareInfoDto);
        return coursewareInfoDto;
    }
}

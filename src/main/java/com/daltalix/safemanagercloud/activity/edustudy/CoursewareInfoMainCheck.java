package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CoursewareInfoDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppCourseWareMainListActivity.checkRefreshResponse and
 * passes the item on unchanged. A throw from the check becomes the stream's error.
 */
public final class CoursewareInfoMainCheck implements Function<CoursewareInfoDto, CoursewareInfoDto> {
    public static final CoursewareInfoMainCheck INSTANCE=new CoursewareInfoMainCheck();

    private CoursewareInfoMainCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param coursewareInfoDto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public CoursewareInfoDto apply(CoursewareInfoDto coursewareInfoDto) throws Exception {
        AppCourseWareMainListActivity.checkRefreshResponse(coursewareInfoDto);
        return coursewareInfoDto;
    }
}

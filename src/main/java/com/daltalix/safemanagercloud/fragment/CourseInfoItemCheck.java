/*
 * Stateless RxJava map step that runs CourseListFragment.checkRefreshResult on each
 * CourseInfoItemDto and returns the same instance; whatever the check throws becomes the stream's
 * error instead of a value.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CourseInfoItemDto;

import io.reactivex.functions.Function;

public final class CourseInfoItemCheck implements Function<CourseInfoItemDto, CourseInfoItemDto> {
    private CourseInfoItemCheck() {

    }

    public static final CourseInfoItemCheck INSTANCE = new CourseInfoItemCheck();

    @Override
    public CourseInfoItemDto apply(CourseInfoItemDto courseInfoItemDto) throws Exception {
        CourseListFragment.checkRefreshResult(courseInfoItemDto);
        return courseInfoItemDto;
    }
}

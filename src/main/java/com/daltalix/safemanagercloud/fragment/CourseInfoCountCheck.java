/*
 * Stateless RxJava map step that hands each CourseInfoCountDto to
 * MainWaitFragment.checkCourseInfoCount and then passes the same object on; an exception from that
 * check ends the stream through its error path.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CourseInfoCountDto;

import io.reactivex.functions.Function;

public final class CourseInfoCountCheck implements Function<CourseInfoCountDto, CourseInfoCountDto> {
    private CourseInfoCountCheck() {

    }

    public static final CourseInfoCountCheck INSTANCE = new CourseInfoCountCheck();

    @Override
    public CourseInfoCountDto apply(CourseInfoCountDto courseInfoCountDto) throws Exception {
        MainWaitFragment.checkCourseInfoCount(courseInfoCountDto);
        return courseInfoCountDto;
    }
}

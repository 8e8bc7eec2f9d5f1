package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CourseInfoCountDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step that casts to CourseInfoCountDto and runs MainWaitFragment.checkCourseInfoCount, which
 * may throw, then returns the same object.
 */
public final class CourseInfoCountCheckFunction implements Function {
    public static final CourseInfoCountCheckFunction INSTANCE = new CourseInfoCountCheckFunction();

    private CourseInfoCountCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        CourseInfoCountDto courseInfoCountDto = (CourseInfoCountDto) obj;
        MainWaitFragment.checkCourseInfoCount(courseInfoCountDto);
        return courseInfoCountDto;
    }
}

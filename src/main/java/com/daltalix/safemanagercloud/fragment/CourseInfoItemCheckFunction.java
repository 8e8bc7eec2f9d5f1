package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CourseInfoItemDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step that casts to CourseInfoItemDto and runs CourseInfoFragment.checkResult, which
 * may throw, then returns the same object.
 */
public final class CourseInfoItemCheckFunction implements Function {
    public static final CourseInfoItemCheckFunction INSTANCE = new CourseInfoItemCheckFunction();

    private CourseInfoItemCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        CourseInfoItemDto courseInfoItemDto = (CourseInfoItemDto) obj;
        CourseInfoFragment.checkResult(courseInfoItemDto);
        return courseInfoItemDto;
    }
}

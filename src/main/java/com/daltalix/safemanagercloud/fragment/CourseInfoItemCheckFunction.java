package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.CourseInfoItemDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step that takes a CourseInfoItemDto and runs CourseListFragment.checkLoadMoreResult, which
 * may throw, then returns the same object.
 */
public final class CourseInfoItemCheckFunction implements Function<CourseInfoItemDto, CourseInfoItemDto> {
    public static final CourseInfoItemCheckFunction INSTANCE = new CourseInfoItemCheckFunction();

    private CourseInfoItemCheckFunction() {
    }

    @Override
    public final CourseInfoItemDto apply(CourseInfoItemDto courseInfoItemDto) throws Exception {
        CourseListFragment.checkLoadMoreResult(courseInfoItemDto);
        return courseInfoItemDto;
    }
}

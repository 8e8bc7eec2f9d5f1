package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CoursePersonInfoDto;

import io.reactivex.functions.Function;

/**
 * A stateless pass-through map stage. It hands the DTO to
 * AppCourseDetailHomeActivity.checkCoursePersonInfo and returns it unchanged.
 */
public final class CoursePersonInfoChecker implements Function<CoursePersonInfoDto, CoursePersonInfoDto> {
    public static final CoursePersonInfoChecker INSTANCE = new CoursePersonInfoChecker();

    private CoursePersonInfoChecker() {

    }

    @Override
    public CoursePersonInfoDto apply(CoursePersonInfoDto content) throws Exception {
        AppCourseDetailHomeActivity.checkCoursePersonInfo(content);
        return content;
    }
}

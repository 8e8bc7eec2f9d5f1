package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CourseInfoCountDto;

import io.reactivex.functions.Function;

/**
 * A stateless pass-through map stage. It hands the count to AppEduTrainMainActivity.checkCourseInfoCount
 * and returns it unchanged.
 */
public final class CourseInfoCountChecker implements Function<CourseInfoCountDto, CourseInfoCountDto> {
    public static final CourseInfoCountChecker INSTANCE = new CourseInfoCountChecker();

    private CourseInfoCountChecker() {

    }

    @Override
    public CourseInfoCountDto apply(CourseInfoCountDto content) throws Exception {
        AppEduTrainMainActivity.checkCourseInfoCount(content);
        return content;
    }
}

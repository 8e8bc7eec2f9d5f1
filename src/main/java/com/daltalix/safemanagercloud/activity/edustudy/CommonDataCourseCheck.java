package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step, used through INSTANCE only, that runs
 * AppCourseDetailHomeActivity.checkCommonData and returns the same dto. A throw ends the stream.
 */
public final class CommonDataCourseCheck implements Function<CommonDataDto,CommonDataDto> {
    public static final CommonDataCourseCheck INSTANCE=new CommonDataCourseCheck();

    private CommonDataCourseCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param commonDataDto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public CommonDataDto apply(CommonDataDto commonDataDto) throws Exception {
        AppCourseDetailHomeActivity.checkCommonData(commonDataDto);
        return commonDataDto;
    }
}

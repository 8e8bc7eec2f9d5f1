package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.ALiVideoInfoDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppCourseDetailHomeActivity.checkVideoInfo and returns the
 * same dto. A throw from the check ends the stream.
 */
public final class ALiVideoCourseCheck implements Function<ALiVideoInfoDto, ALiVideoInfoDto> {
    public static final ALiVideoCourseCheck INSTANCE=new ALiVideoCourseCheck();

    private ALiVideoCourseCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public ALiVideoInfoDto apply(ALiVideoInfoDto dto) throws Exception {
        AppCourseDetailHomeActivity.checkVideoInfo(dto);
        return dto;
    }
}

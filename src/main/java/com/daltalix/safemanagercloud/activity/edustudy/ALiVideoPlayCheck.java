package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.ALiVideoInfoDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs AppBaseVideoPlayActivity.checkVideoInfo and returns the same
 * dto. A throw from the check ends the stream.
 */
public final class ALiVideoPlayCheck implements Function<ALiVideoInfoDto, ALiVideoInfoDto> {
    public static final ALiVideoPlayCheck INSTANCE=new ALiVideoPlayCheck();

    private ALiVideoPlayCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public ALiVideoInfoDto apply(ALiVideoInfoDto dto) throws Exception {
        AppBaseVideoPlayActivity.checkVideoInfo(dto);
        return dto;
    }
}

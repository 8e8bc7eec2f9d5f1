package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.TrainScanOutlineDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step that runs ScanSignHomeDetailActivity.checkTrainScanOutline and returns the
 * same dto. A throw from the check ends the stream.
 */
public final class TrainScanOutlineCheck implements Function<TrainScanOutlineDto, TrainScanOutlineDto> {
    public static final TrainScanOutlineCheck INSTANCE=new TrainScanOutlineCheck();

    private TrainScanOutlineCheck() {}

    /**
     * Applies this function to the given argument.
     *
     * @param dto the function argument
     * @return the function result
     * @throws Exception on error
     */
    @Override
    public TrainScanOutlineDto apply(TrainScanOutlineDto dto) throws Exception {
        ScanSignHomeDetailActivity.checkTrainScanOutline(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.activity.edustudy;

import com.daltalix.safemanagercloud.entitle.TrainScanOutlineDto;

import io.reactivex.functions.Function;

/**
 * A stateless pass-through map stage. It hands the outline to
 * AppEduTrainMainActivity.checkTrainScanOutline and returns it unchanged.
 */
public final class TrainScanOutlineChecker implements Function<TrainScanOutlineDto, TrainScanOutlineDto> {
    public static final TrainScanOutlineChecker INSTANCE = new TrainScanOutlineChecker();

    private TrainScanOutlineChecker() {

    }

    @Override
    public TrainScanOutlineDto apply(TrainScanOutlineDto content) throws Exception {
        AppEduTrainMainActivity.checkTrainScanOutline(content);
        return content;
    }
}

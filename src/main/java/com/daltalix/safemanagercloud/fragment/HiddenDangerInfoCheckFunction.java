package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.HiddenDangerInfoDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton used as an RxJava map step.
 */
public final class HiddenDangerInfoCheckFunction implements Function<HiddenDangerInfoDto, HiddenDangerInfoDto> {
    private HiddenDangerInfoCheckFunction() {
    }

    public static final HiddenDangerInfoCheckFunction INSTANCE = new HiddenDangerInfoCheckFunction();

    @Override
    public final HiddenDangerInfoDto apply(HiddenDangerInfoDto hiddenDangerInfoDto) throws Exception {
        // The dto passes through unchanged if checkLoadMoreResult returns. Any exception it throws fails
        // the stream instead.
        HiddenDangerListFragment.checkLoadMoreResult(hiddenDangerInfoDto);
        return hiddenDangerInfoDto;
    }
}

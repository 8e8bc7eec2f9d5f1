/*
 * AppNoticeSubscribeDetailActivity uses this function in its request chain. It returns each
 * SubScribeMessageDto unchanged, unless checkSubscribeMessage throws a Fault for a failed
 * response, which turns into the stream's error.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.SubScribeMessageDto;

import io.reactivex.functions.Function;

public final class SubscribeDtoCheck implements Function<SubScribeMessageDto, SubScribeMessageDto> {
    public static final SubscribeDtoCheck INSTANCE;

    private SubscribeDtoCheck() {
    }

    @Override
    public final SubScribeMessageDto apply(SubScribeMessageDto it) throws Exception {
        AppNoticeSubscribeDetailActivity.checkSubscribeMessage(it);
        return it;
    }

    static {
        // The single shared instance; the private constructor keeps this the only one.
        INSTANCE = new SubscribeDtoCheck();
    }

}

/*
 * Stateless RxJava function shared through INSTANCE. It passes a successful NeedMeetingDto through
 * unchanged. When isFailed is true it throws a Fault with the response's code and message, so the
 * failure reaches the subscriber's error consumer.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.NeedMeetingDto;

import io.reactivex.functions.Function;

public final class NeedMeetingCheckMapper implements Function<NeedMeetingDto, NeedMeetingDto> {

    public static final NeedMeetingCheckMapper INSTANCE = new NeedMeetingCheckMapper();

    private NeedMeetingCheckMapper() {
    }

    @Override
    public NeedMeetingDto apply(NeedMeetingDto needMeetingDto) throws Exception {
        if (needMeetingDto.isFailed()) {
            throw new Fault(needMeetingDto.getCode(), needMeetingDto.getMessage());
        }
        return needMeetingDto;
    }

}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.MessageSendIntervalDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless map step. An exception from checkIntervalResult ends the stream in onError,
 * otherwise the same DTO passes on.
 */
public final class MessageSendIntervalChecker implements Function {
    public static final MessageSendIntervalChecker INSTANCE = new MessageSendIntervalChecker();

    private MessageSendIntervalChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        MessageSendIntervalDto dto = (MessageSendIntervalDto)input;
        MessageStrategyFragment.checkIntervalResult(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.MessageStrategyDto;

import io.reactivex.functions.Function;

/**
 * Shared map step. An exception from checkTypeOneResult ends the stream in onError, otherwise the
 * DTO is returned unchanged.
 */
public final class MessageStrategyChecker implements Function {
    public static final MessageStrategyChecker INSTANCE = new MessageStrategyChecker();

    private MessageStrategyChecker() {}

    @Override
    public final Object apply(Object input) throws Exception {
        MessageStrategyDto dto = (MessageStrategyDto)input;
        MessageStrategyFragment.checkTypeOneResult(dto);
        return dto;
    }
}

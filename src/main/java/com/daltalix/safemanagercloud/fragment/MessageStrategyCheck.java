/*
 * Singleton RxJava map function that hands each MessageStrategyDto to
 * MessageStrategyFragment.checkTypeTwoResult and then returns it unchanged; an exception thrown
 * there stops the value and goes to the subscriber's error callback.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.MessageStrategyDto;

import io.reactivex.functions.Function;

public final class MessageStrategyCheck implements Function<MessageStrategyDto, MessageStrategyDto> {
    private MessageStrategyCheck() {

    }

    public static final MessageStrategyCheck INSTANCE = new MessageStrategyCheck();

    @Override
    public MessageStrategyDto apply(MessageStrategyDto messageStrategyDto) throws Exception {
        MessageStrategyFragment.checkTypeTwoResult(messageStrategyDto);
        return messageStrategyDto;
    }
}

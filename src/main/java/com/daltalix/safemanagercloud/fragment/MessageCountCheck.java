/*
 * Singleton RxJava map function that calls MainWaitFragment.checkMessageCount on each
 * MessageCountDto and returns that same object; an exception from the check reaches the
 * subscriber's error callback.
 */
package com.daltalix.safemanagercloud.fragment;

import com.daltalix.safemanagercloud.entitle.MessageCountDto;

import io.reactivex.functions.Function;

public final class MessageCountCheck implements Function<MessageCountDto, MessageCountDto> {
    private MessageCountCheck() {

    }

    public static final MessageCountCheck INSTANCE = new MessageCountCheck();

    @Override
    public MessageCountDto apply(MessageCountDto messageCountDto) throws Exception {
        MainWaitFragment.checkMessageCount(messageCountDto);
        return messageCountDto;
    }
}

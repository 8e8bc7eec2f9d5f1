/*
 * An RxJava mapping function that returns a MessageModeDto unchanged after
 * AppMessageListTypeActivity.checkMessageModeRetry checks it; an exception from the cast or the
 * check becomes an error in the stream.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.MessageModeDto;

import io.reactivex.functions.Function;

public final class MessageModeRetryCheck implements Function {
    public static final MessageModeRetryCheck INSTANCE;

    private MessageModeRetryCheck() {
    }

    @Override
    public final Object apply(Object it) throws Exception {
        AppMessageListTypeActivity.checkMessageModeRetry((MessageModeDto)it);
        return it;
    }

    static {
        // The single shared instance, built once when the class loads.
        INSTANCE = new MessageModeRetryCheck();
    }

}

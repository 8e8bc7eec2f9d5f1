/*
 * An RxJava mapping function that returns each MessageMainTotalDto unchanged after
 * AppMessageListTypeActivity.checkMessageMainTotal checks it; an exception from the cast or the
 * check becomes a stream error.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.MessageMainTotalDto;

import io.reactivex.functions.Function;

public final class MessageMainTotalCheck implements Function {
    public static final MessageMainTotalCheck INSTANCE;

    private MessageMainTotalCheck() {
    }

    @Override
    public final Object apply(Object it) throws Exception {
        AppMessageListTypeActivity.checkMessageMainTotal((MessageMainTotalDto)it);
        return it;
    }

    static {
        // The single shared instance, built once when the class loads.
        INSTANCE = new MessageMainTotalCheck();
    }

}

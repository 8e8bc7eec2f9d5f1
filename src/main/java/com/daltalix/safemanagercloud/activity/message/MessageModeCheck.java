/*
 * An RxJava mapping function that passes a MessageModeDto through unchanged once
 * AppMessageListTypeActivity.checkMessageMode has checked it; any exception thrown turns into a
 * stream error.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.MessageModeDto;

import io.reactivex.functions.Function;

public final class MessageModeCheck implements Function {
    public static final MessageModeCheck INSTANCE;

    private MessageModeCheck() {
    }

    @Override
    public final Object apply(Object it) throws Exception {
        AppMessageListTypeActivity.checkMessageMode((MessageModeDto)it);
        return it;
    }

    static {
        // The single shared instance, built once when the class loads.
        INSTANCE = new MessageModeCheck();
    }

}

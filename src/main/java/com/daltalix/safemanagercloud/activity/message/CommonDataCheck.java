/*
 * An RxJava mapping function that passes its input through unchanged after
 * AppMessageListTypeActivity.checkCommonData checks it; an exception from the cast or the check
 * ends the stream with an error.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class CommonDataCheck implements Function {
    public static final CommonDataCheck INSTANCE;

    private CommonDataCheck() {
    }

    @Override
    public final Object apply(Object it) throws Exception {
        AppMessageListTypeActivity.checkCommonData((CommonDataDto)it);
        return it;
    }

    static {
        // The one shared instance; the private constructor blocks other instances.
        INSTANCE = new CommonDataCheck();
    }

}

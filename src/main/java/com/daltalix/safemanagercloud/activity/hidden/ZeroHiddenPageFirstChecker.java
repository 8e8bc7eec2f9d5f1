package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.NoHiddenDangerPageDto;

import io.reactivex.functions.Function;

/**
 * Stateless RxJava map step: runs checkRefreshResponse for its side effect and passes the same
 * page object on unchanged.
 */
public final class ZeroHiddenPageFirstChecker implements Function {
    public static final ZeroHiddenPageFirstChecker INSTANCE = new ZeroHiddenPageFirstChecker();

    private ZeroHiddenPageFirstChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        NoHiddenDangerPageDto dto = (NoHiddenDangerPageDto) o;
        AppZeroHiddenPageActivity.checkRefreshResponse(dto);
        // The check's return value is ignored; the original response is emitted, and anything
        // thrown becomes a stream error.
        return o;
    }
}

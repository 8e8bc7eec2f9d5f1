/*
 * Stateless RxJava map function that passes each HiddenRankDto to
 * AppHiddenRankMainActivity.checkRefreshResult and emits the same object; an exception thrown
 * there reaches the subscriber's error path.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.HiddenRankDto;

import io.reactivex.functions.Function;

public final class RankMainChecker implements Function {
    public static final RankMainChecker INSTANCE = new RankMainChecker();

    private RankMainChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HiddenRankDto dto = (HiddenRankDto) o;
        AppHiddenRankMainActivity.checkRefreshResult(dto);
        return o;
    }
}

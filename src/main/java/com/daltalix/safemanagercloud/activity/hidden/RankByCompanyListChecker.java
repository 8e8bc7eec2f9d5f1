/*
 * Singleton RxJava map step for CheckCompanyListDto results that calls
 * AppHiddenRankByCompanyActivity.checkCompanyListResult and passes the original item downstream.
 * An item of any other type fails the cast with ClassCastException, which ends the stream.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;

import io.reactivex.functions.Function;

public final class RankByCompanyListChecker implements Function {
    public static final RankByCompanyListChecker INSTANCE = new RankByCompanyListChecker();

    private RankByCompanyListChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CheckCompanyListDto dto = (CheckCompanyListDto) o;
        AppHiddenRankByCompanyActivity.checkCompanyListResult(dto);
        return o;
    }
}

/*
 * Casts each RxJava item to CheckCompanyListDto, calls
 * AppHiddenRankByCompanyActivity.checkCompanyListResult for its effect, and returns the input
 * itself; the singleton holds no state, so one INSTANCE serves every stream.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;

import io.reactivex.functions.Function;

public final class RankByCompanyPageChecker implements Function {
    public static final RankByCompanyPageChecker INSTANCE = new RankByCompanyPageChecker();

    private RankByCompanyPageChecker() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        CheckCompanyListDto dto = (CheckCompanyListDto) o;
        AppHiddenRankByCompanyActivity.checkCompanyListResult(dto);
        return o;
    }
}

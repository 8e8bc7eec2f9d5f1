/*
 * Rx map step that casts each item, runs AppCompanySearchActivity.checkResult on it and emits the
 * same object.
 */
package com.daltalix.safemanagercloud.activity.company;

import com.daltalix.common.entitle.CommonCompanySelectDto;

import io.reactivex.functions.Function;

public final class CompanySelectResultHandler implements Function {

    public static final CompanySelectResultHandler INSTANCE;

    static {
        INSTANCE = new CompanySelectResultHandler();
    }

    private CompanySelectResultHandler() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        CommonCompanySelectDto dt = (CommonCompanySelectDto) obj;
        // Any exception thrown by the check reaches subscribers as an error.
        AppCompanySearchActivity.checkResult(dt);
        return dt;
    }

}

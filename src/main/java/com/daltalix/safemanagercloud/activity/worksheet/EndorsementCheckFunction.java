package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.EndoresmentDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton stream step. It hands each EndoresmentDto to
 * AppEndorsementRecordActivity.checkRecordResult, then passes it on unchanged.
 */
public final class EndorsementCheckFunction implements Function {
    public static final EndorsementCheckFunction INSTANCE = new EndorsementCheckFunction();

    private EndorsementCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        EndoresmentDto dto = (EndoresmentDto) obj;
        AppEndorsementRecordActivity.checkRecordResult(dto);
        return dto;
    }
}

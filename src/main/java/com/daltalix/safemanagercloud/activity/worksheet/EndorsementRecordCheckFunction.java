package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.EndoresmentDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each EndoresmentDto through
 * AppEndorsementRecordActivity.checkRecordResult and returns the same object.
 */
public final class EndorsementRecordCheckFunction implements Function {
    public static final EndorsementRecordCheckFunction INSTANCE = new EndorsementRecordCheckFunction();

    private EndorsementRecordCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        EndoresmentDto dto = (EndoresmentDto) obj;
        AppEndorsementRecordActivity.checkRecordResult(dto);
        return dto;
    }
}

package com.daltalix.safemanagercloud.activity.worksheet;

import com.daltalix.safemanagercloud.entitle.EndoresmentDto;

import io.reactivex.functions.Function;

/**
 * A stateless singleton. It passes each EndoresmentDto through
 * AppEndorsementRecordActivity.access$2900 and returns the same object.
 */
public final class EndorsementRecordCheckFunction implements Function {
    public static final EndorsementRecordCheckFunction INSTANCE = new EndorsementRecordCheckFunction();

    private EndorsementRecordCheckFunction() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        EndoresmentDto dto = (EndoresmentDto) obj;
        AppEndorsementRecordActivity.access$2900(dto);
        return dto;
    }
}

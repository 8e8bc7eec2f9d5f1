package com.daltalix.safemanagercloud.activity.document;

import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;

import io.reactivex.functions.Function;

public final class WorkHostFireDtoChecker implements Function<WorkHostFireDto, WorkHostFireDto> {

    public static final WorkHostFireDtoChecker instance = new WorkHostFireDtoChecker();

    private WorkHostFireDtoChecker() {}

    /**
     * Runs AppAllStatusHostListActivity.checkPage on the DTO and passes the same instance on. A
     * throw becomes a stream error.
     */
    @Override
    public WorkHostFireDto apply(WorkHostFireDto workHostFireDto) throws Exception {
        AppAllStatusHostListActivity.checkPage(workHostFireDto);
        return workHostFireDto;
    }

}

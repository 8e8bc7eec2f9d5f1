package com.daltalix.safemanagercloud.activity.document;

import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;

import io.reactivex.functions.Function;

public final class WorkHostFireDtoStatusChecker implements Function<WorkHostFireDto, WorkHostFireDto> {

    public static final WorkHostFireDtoStatusChecker instance = new WorkHostFireDtoStatusChecker();

    private WorkHostFireDtoStatusChecker() {}

    /**
     * Runs AppAllStatusHostListActivity.checkPage on the DTO and returns the same instance.
     * Anything thrown ends the stream with an error.
     */
    @Override
    public WorkHostFireDto apply(WorkHostFireDto workHostFireDto) throws Exception {
        AppAllStatusHostListActivity.checkPage(workHostFireDto);
        return workHostFireDto;
    }

}

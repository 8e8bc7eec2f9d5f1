package com.daltalix.safemanagercloud.activity.document;

import com.daltalix.safemanagercloud.entitle.AlarmPageDto;

import io.reactivex.functions.Function;

public final class AlarmPageDtoStatusChecker implements Function<AlarmPageDto, AlarmPageDto> {

    public static final AlarmPageDtoStatusChecker instance = new AlarmPageDtoStatusChecker();

    private AlarmPageDtoStatusChecker() {}

    /**
     * Runs AppAllStatusSheetListActivity.checkPage on the page DTO and returns the same
     * instance. A throw ends the stream with an error.
     */
    @Override
    public AlarmPageDto apply(AlarmPageDto alarmPageDto) throws Exception {
        AppAllStatusSheetListActivity.checkPage(alarmPageDto);
        return alarmPageDto;
    }

}

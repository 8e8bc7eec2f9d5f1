package com.daltalix.safemanagercloud.activity.document;

import com.daltalix.safemanagercloud.entitle.AlarmPageDto;

import io.reactivex.functions.Function;

public final class AlarmPageDtoChecker implements Function<AlarmPageDto, AlarmPageDto> {

    public static final AlarmPageDtoChecker instance = new AlarmPageDtoChecker();

    private AlarmPageDtoChecker() {}

    /**
     * Calls AppAllStatusSheetListActivity.checkPage on the page DTO and returns the same
     * instance. A throw becomes a stream error.
     */
    @Override
    public AlarmPageDto apply(AlarmPageDto alarmPageDto) throws Exception {
        AppAllStatusSheetListActivity.checkPage(alarmPageDto);
        return alarmPageDto;
    }

}

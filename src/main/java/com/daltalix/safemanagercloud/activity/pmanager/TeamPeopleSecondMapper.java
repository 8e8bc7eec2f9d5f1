package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EmergencyTeamPeopleDto;

import io.reactivex.functions.Function;

/**
 * Stateless map step: AppYingjiTeamPeopleActivity.processSecondResult runs first, then the same
 * instance continues downstream unchanged.
 */
public final class TeamPeopleSecondMapper implements Function<EmergencyTeamPeopleDto, EmergencyTeamPeopleDto> {
    public static final TeamPeopleSecondMapper INSTANCE = new TeamPeopleSecondMapper();

    private TeamPeopleSecondMapper() { }

    @Override
    public EmergencyTeamPeopleDto apply(EmergencyTeamPeopleDto v) throws Exception {
        AppYingjiTeamPeopleActivity.processSecondResult(v); return v;
    }
}

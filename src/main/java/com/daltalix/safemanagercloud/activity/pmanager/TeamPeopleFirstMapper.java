package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EmergencyTeamPeopleDto;

import io.reactivex.functions.Function;

/**
 * Singleton map step: AppYingjiTeamPeopleActivity.processFirstResult runs on the value, then the
 * same object continues. Exceptions become onError.
 */
public final class TeamPeopleFirstMapper implements Function<EmergencyTeamPeopleDto, EmergencyTeamPeopleDto> {
    public static final TeamPeopleFirstMapper INSTANCE = new TeamPeopleFirstMapper();

    private TeamPeopleFirstMapper() { }

    @Override
    public EmergencyTeamPeopleDto apply(EmergencyTeamPeopleDto v) throws Exception {
        AppYingjiTeamPeopleActivity.processFirstResult(v); return v;
    }
}

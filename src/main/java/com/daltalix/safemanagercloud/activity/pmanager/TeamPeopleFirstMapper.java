package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EmergencyTeamPeopleDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class TeamPeopleFirstMapper implements Function<EmergencyTeamPeopleDto, EmergencyTeamPeopleDto> {
    public static final TeamPeopleFirstMapper INSTANCE = new TeamPeopleFirstMapper();

    private TeamPeopleFirstMapper() { }

    @Override
    public EmergencyTeamPeopleDto apply(EmergencyTeamPeopleDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

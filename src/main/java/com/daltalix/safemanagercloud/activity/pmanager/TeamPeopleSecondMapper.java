package com.daltalix.safemanagercloud.activity.pmanager;

import com.daltalix.safemanagercloud.entitle.EmergencyTeamPeopleDto;

import com.daltalix.common.entitle.Fault;

import io.reactivex.functions.Function;

/**
 * Stateless map step: throws a Fault with the code and message of a failed response, otherwise
 * passes the same instance on.
 */
public final class TeamPeopleSecondMapper implements Function<EmergencyTeamPeopleDto, EmergencyTeamPeopleDto> {
    public static final TeamPeopleSecondMapper INSTANCE = new TeamPeopleSecondMapper();

    private TeamPeopleSecondMapper() { }

    @Override
    public EmergencyTeamPeopleDto apply(EmergencyTeamPeopleDto v) throws Exception {
        if (v.isFailed()) { throw new Fault(v.getCode(), v.getMessage()); } return v;
    }
}

/*
 * RxJava map step for EmergencyMethodDto values: it runs
 * AppEmergencyDealMethodActivity.checkPlanResult on each value and, unless that throws, passes the
 * same object on unchanged.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.safemanagercloud.entitle.EmergencyMethodDto;

import io.reactivex.functions.Function;

public final class EmergencyMethodValidator implements Function<EmergencyMethodDto, EmergencyMethodDto> {
    /**
     * One shared instance with no state; the private constructor stops any other from being made.
     */
    public static final EmergencyMethodValidator instance = new EmergencyMethodValidator();

    private EmergencyMethodValidator() {}

    @Override
    public final EmergencyMethodDto apply(EmergencyMethodDto emergencyMethodDto) throws Exception {
        AppEmergencyDealMethodActivity.checkPlanResult(emergencyMethodDto);
        return emergencyMethodDto;
    }
}

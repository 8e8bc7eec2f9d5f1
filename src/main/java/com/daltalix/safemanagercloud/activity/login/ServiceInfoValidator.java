/*
 * A stateless RxJava map step shared through instance. It passes a ServiceInfoDto on unchanged
 * unless the response is marked failed.
 */
package com.daltalix.safemanagercloud.activity.login;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;

import io.reactivex.functions.Function;

public final class ServiceInfoValidator implements Function<ServiceInfoDto, ServiceInfoDto> {
    public static final ServiceInfoValidator instance = new ServiceInfoValidator();

    private ServiceInfoValidator() {
    }

    @Override
    public ServiceInfoDto apply(ServiceInfoDto serviceInfoDto) throws Exception {
        // A failed response becomes a Fault carrying its code and message, which ends the stream
        // with an error.
        if (serviceInfoDto.isFailed()) {
            throw new Fault(serviceInfoDto.getCode(), serviceInfoDto.getMessage());
        }
        return serviceInfoDto;
    }
}

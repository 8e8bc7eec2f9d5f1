/*
 * Shared, stateless RxJava map step that checks a ServiceInfoDto and either returns the same
 * object or fails the stream.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;

import io.reactivex.functions.Function;

public final class ManagerCustomerServiceCheckFunction implements Function<ServiceInfoDto, ServiceInfoDto> {
  /**
   * The class holds no state, so any number of streams can reuse this single INSTANCE at once; the
   * private constructor keeps it the only one.
   */
  public static final ManagerCustomerServiceCheckFunction INSTANCE = new ManagerCustomerServiceCheckFunction();

  private ManagerCustomerServiceCheckFunction() {
  }

  @Override
  public ServiceInfoDto apply(ServiceInfoDto dto) throws Exception {
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

/*
 * Stateless RxJava map step that lets a successful ServiceInfoDto through untouched and turns a
 * failed one into an error.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;

import io.reactivex.functions.Function;

public final class ManagerCustomerServiceInfoFunction implements Function<ServiceInfoDto, ServiceInfoDto> {
  public static final ManagerCustomerServiceInfoFunction INSTANCE = new ManagerCustomerServiceInfoFunction();

  private ManagerCustomerServiceInfoFunction() {
  }

  @Override
  public ServiceInfoDto apply(ServiceInfoDto dto) throws Exception {
    // The Fault takes the DTO's own code and message, so the error handler downstream sees the
    // server's failure details.
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

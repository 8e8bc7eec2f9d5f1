/*
 * Stateless RxJava map step used by the splash screen's bind-code check: a failed ServiceInfoDto
 * becomes a Fault, and a successful one passes through.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;

import io.reactivex.functions.Function;

public final class SplashServiceInfoFunction implements Function<ServiceInfoDto, ServiceInfoDto> {
  public static final SplashServiceInfoFunction INSTANCE = new SplashServiceInfoFunction();

  private SplashServiceInfoFunction() {
  }

  @Override
  public ServiceInfoDto apply(ServiceInfoDto t) throws Exception {
    // Because of this throw, a failed response runs validateBindCode's error callback instead of
    // onBindCodeValidated.
    if (t.isFailed()) {
      throw new Fault(t.getCode(), t.getMessage());
    }
    return t;
  }
}

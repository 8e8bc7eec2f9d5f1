/*
 * Stateless RxJava map step that checks a RiskUnitDeviceDto and returns the same object unless the
 * DTO reports failure.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.RiskUnitDeviceDto;

import io.reactivex.functions.Function;

public final class RiskUnitDeviceCheckFunction implements Function<RiskUnitDeviceDto, RiskUnitDeviceDto> {
  public static final RiskUnitDeviceCheckFunction INSTANCE = new RiskUnitDeviceCheckFunction();

  private RiskUnitDeviceCheckFunction() {
  }

  @Override
  public RiskUnitDeviceDto apply(RiskUnitDeviceDto dto) throws Exception {
    // A failure is rethrown as a Fault with the DTO's code and message, and RxJava routes it to
    // the subscriber's error callback.
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

/*
 * Stateless RxJava map step that passes a successful RiskUnitDeviceDto through and ends the stream
 * with an error for a failed one.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.RiskUnitDeviceDto;

import io.reactivex.functions.Function;

public final class RiskUnitDeviceFunction implements Function<RiskUnitDeviceDto, RiskUnitDeviceDto> {
  public static final RiskUnitDeviceFunction INSTANCE = new RiskUnitDeviceFunction();

  private RiskUnitDeviceFunction() {
  }

  @Override
  public RiskUnitDeviceDto apply(RiskUnitDeviceDto dto) throws Exception {
    // The thrown Fault keeps the DTO's code and message for the subscriber's error callback.
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

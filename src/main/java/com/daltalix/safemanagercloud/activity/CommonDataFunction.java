/*
 * Stateless RxJava map step that passes a CommonDataDto through unchanged unless the DTO reports
 * failure.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class CommonDataFunction implements Function<CommonDataDto, CommonDataDto> {
  public static final CommonDataFunction INSTANCE = new CommonDataFunction();

  private CommonDataFunction() {
  }

  @Override
  public CommonDataDto apply(CommonDataDto dto) throws Exception {
    // A failed DTO becomes a Fault carrying its code and message, and RxJava delivers that Fault
    // to the subscriber's error callback.
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

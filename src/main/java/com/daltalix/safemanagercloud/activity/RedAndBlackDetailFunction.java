/*
 * Stateless RxJava map step that guards RedAndBlackDetailDto results: a successful DTO is returned
 * as is, and a failed one stops the stream with a Fault.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.RedAndBlackDetailDto;

import io.reactivex.functions.Function;

public final class RedAndBlackDetailFunction implements Function<RedAndBlackDetailDto, RedAndBlackDetailDto> {
  /**
   * One shared INSTANCE is enough because apply keeps no state between calls.
   */
  public static final RedAndBlackDetailFunction INSTANCE = new RedAndBlackDetailFunction();

  private RedAndBlackDetailFunction() {
  }

  @Override
  public RedAndBlackDetailDto apply(RedAndBlackDetailDto dto) throws Exception {
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

/*
 * Stateless RxJava map step that returns a PointScoreItemDto unchanged when it succeeded and
 * throws a Fault otherwise.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.PointScoreItemDto;

import io.reactivex.functions.Function;

public final class PointScoreItemFunction implements Function<PointScoreItemDto, PointScoreItemDto> {
  public static final PointScoreItemFunction INSTANCE = new PointScoreItemFunction();

  private PointScoreItemFunction() {
  }

  @Override
  public PointScoreItemDto apply(PointScoreItemDto dto) throws Exception {
    // The Fault takes the DTO's code and message, so downstream error handling gets the server's
    // own failure details.
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

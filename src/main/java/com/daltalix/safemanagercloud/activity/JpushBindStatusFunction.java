/*
 * Stateless RxJava map step for JpushBindStatusDto results: a successful DTO flows on as it is,
 * and a failed one ends the stream with an error.
 */
package com.daltalix.safemanagercloud.activity;

import com.daltalix.common.entitle.Fault;
import com.daltalix.safemanagercloud.entitle.JpushBindStatusDto;

import io.reactivex.functions.Function;

public final class JpushBindStatusFunction implements Function<JpushBindStatusDto, JpushBindStatusDto> {
  public static final JpushBindStatusFunction INSTANCE = new JpushBindStatusFunction();

  private JpushBindStatusFunction() {
  }

  @Override
  public JpushBindStatusDto apply(JpushBindStatusDto dto) throws Exception {
    // Throwing here turns the DTO's code and message into a Fault that reaches onError instead of
    // onNext.
    if (dto.isFailed()) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }
}

/*
 * Casts each input to FireAutoDetailDto, calls FireAutoPointDetailActivity.checkDetailResult on
 * it, and returns that same object, so the value flowing on is unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.FireAutoDetailDto;

import io.reactivex.functions.Function;

public final class FireAutoPointDetailFireAutoDetailHandler implements Function {
  /**
   * Stateless; the private constructor leaves this as the only instance.
   */
  public static final FireAutoPointDetailFireAutoDetailHandler INSTANCE = new FireAutoPointDetailFireAutoDetailHandler();

  private FireAutoPointDetailFireAutoDetailHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    FireAutoDetailDto dto = (FireAutoDetailDto) o;
    FireAutoPointDetailActivity.checkDetailResult(dto);
    return dto;
  }
}

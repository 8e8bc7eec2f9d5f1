/*
 * Casts each input to FireAutoStatusDto, runs FireAutoWarningActivity.checkStatusPageResult on it,
 * and returns the same object for the next stage unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.FireAutoStatusDto;

import io.reactivex.functions.Function;

public final class FireAutoWarningFireAutoStatusHandler6700 implements Function {
  public static final FireAutoWarningFireAutoStatusHandler6700 INSTANCE = new FireAutoWarningFireAutoStatusHandler6700();

  private FireAutoWarningFireAutoStatusHandler6700() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // A value of any other type throws ClassCastException before the check is reached.
    FireAutoStatusDto dto = (FireAutoStatusDto) o;
    FireAutoWarningActivity.checkStatusPageResult(dto);
    return dto;
  }
}

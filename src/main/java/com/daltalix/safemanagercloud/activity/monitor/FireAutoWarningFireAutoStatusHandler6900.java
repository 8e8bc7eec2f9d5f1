/*
 * Hands each FireAutoStatusDto to FireAutoWarningActivity.checkStatusPageResult, then returns the
 * input itself, so the stream's value stays the same object.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.FireAutoStatusDto;

import io.reactivex.functions.Function;

public final class FireAutoWarningFireAutoStatusHandler6900 implements Function {
  public static final FireAutoWarningFireAutoStatusHandler6900 INSTANCE = new FireAutoWarningFireAutoStatusHandler6900();

  private FireAutoWarningFireAutoStatusHandler6900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    FireAutoStatusDto dto = (FireAutoStatusDto) o;
    // If the check throws, the exception leaves apply and the input is not returned.
    FireAutoWarningActivity.checkStatusPageResult(dto);
    return dto;
  }
}

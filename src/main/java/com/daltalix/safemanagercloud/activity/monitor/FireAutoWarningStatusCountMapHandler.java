/*
 * Casts each input to StatusCountMapDto, calls FireAutoWarningActivity.checkStatusCountResult on
 * it, and returns that same object unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.StatusCountMapDto;

import io.reactivex.functions.Function;

public final class FireAutoWarningStatusCountMapHandler implements Function {
  public static final FireAutoWarningStatusCountMapHandler INSTANCE = new FireAutoWarningStatusCountMapHandler();

  private FireAutoWarningStatusCountMapHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Other input types fail here with ClassCastException, before the check runs.
    StatusCountMapDto dto = (StatusCountMapDto) o;
    FireAutoWarningActivity.checkStatusCountResult(dto);
    return dto;
  }
}

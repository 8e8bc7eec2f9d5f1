/*
 * Hands each CommonLogDto to AppPointLogActivity.checkLogResult, then returns the input unchanged
 * so later stages see the same object.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CommonLogDto;

import io.reactivex.functions.Function;

public final class AppPointLogCommonLogHandler4900 implements Function {
  public static final AppPointLogCommonLogHandler4900 INSTANCE = new AppPointLogCommonLogHandler4900();

  private AppPointLogCommonLogHandler4900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Other input types throw ClassCastException here, before the check runs.
    CommonLogDto dto = (CommonLogDto) o;
    AppPointLogActivity.checkLogResult(dto);
    return dto;
  }
}

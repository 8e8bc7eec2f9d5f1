/*
 * Hands each CommonLogDto to AppLogListActivity.checkLogResult and then returns that very object,
 * leaving the stream's value unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CommonLogDto;

import io.reactivex.functions.Function;

public final class AppLogListCommonLogHandler4900 implements Function {
  public static final AppLogListCommonLogHandler4900 INSTANCE = new AppLogListCommonLogHandler4900();

  private AppLogListCommonLogHandler4900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Input of any other type throws ClassCastException here, before the check runs.
    CommonLogDto dto = (CommonLogDto) o;
    AppLogListActivity.checkLogResult(dto);
    return dto;
  }
}

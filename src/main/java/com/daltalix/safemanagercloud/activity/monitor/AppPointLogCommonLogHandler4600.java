/*
 * Casts each input to CommonLogDto, passes it to AppPointLogActivity.checkLogResult, and returns
 * that same object for the next stage.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CommonLogDto;

import io.reactivex.functions.Function;

public final class AppPointLogCommonLogHandler4600 implements Function {
  public static final AppPointLogCommonLogHandler4600 INSTANCE = new AppPointLogCommonLogHandler4600();

  private AppPointLogCommonLogHandler4600() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CommonLogDto dto = (CommonLogDto) o;
    // Any exception from the check propagates out of apply, which declares throws Exception.
    AppPointLogActivity.checkLogResult(dto);
    return dto;
  }
}

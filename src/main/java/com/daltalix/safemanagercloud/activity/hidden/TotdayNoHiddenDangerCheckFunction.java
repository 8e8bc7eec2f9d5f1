/*
 * RxJava map step: casts the item to TotdayNoHiddenDangerDto, runs
 * AppZeroHiddenDangerReportMainActivity.checkResponse on it, and returns the same object; any
 * exception from the check ends the stream with that error.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.TotdayNoHiddenDangerDto;

import io.reactivex.functions.Function;

public final class TotdayNoHiddenDangerCheckFunction implements Function {
  public static final TotdayNoHiddenDangerCheckFunction INSTANCE = new TotdayNoHiddenDangerCheckFunction();

  private TotdayNoHiddenDangerCheckFunction() {}

  @Override
  public final Object apply(Object obj) throws Exception {
    TotdayNoHiddenDangerDto dto=(TotdayNoHiddenDangerDto) obj;
    AppZeroHiddenDangerReportMainActivity.checkResponse(dto);
    return dto;
  }
}

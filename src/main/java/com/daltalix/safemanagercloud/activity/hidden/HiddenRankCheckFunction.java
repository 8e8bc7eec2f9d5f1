package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.HiddenRankDto;

import io.reactivex.functions.Function;

/**
 * RxJava map step: checks a HiddenRankDto through AppHiddenRankMainActivity.checkRefreshResult and
 * passes the same object on.
 */
public final class HiddenRankCheckFunction implements Function {
  public static final HiddenRankCheckFunction INSTANCE = new HiddenRankCheckFunction();

  private HiddenRankCheckFunction() {}

  @Override
  public final Object apply(Object obj) throws Exception {
    // Any other input type throws ClassCastException.
    HiddenRankDto dto=(HiddenRankDto) obj;
    AppHiddenRankMainActivity.checkRefreshResult(dto);
    return dto;
  }
}

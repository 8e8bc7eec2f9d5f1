package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * 通用数据
 */
public final class CommonDataCheckFunction implements Function {
  /**
   * One shared instance with no state, used as an RxJava map step for CommonDataDto.
   */
  public static final CommonDataCheckFunction INSTANCE = new CommonDataCheckFunction();

  private CommonDataCheckFunction() {}

  @Override
  public final Object apply(Object obj) throws Exception {
    CommonDataDto dto=(CommonDataDto) obj;
    // The check is done by AppEditDefenseMeasureActivity.checkResponse; when it throws, the stream
    // ends with that error.
    AppEditDefenseMeasureActivity.checkResponse(dto);
    return dto;
  }
}

package com.daltalix.safemanagercloud.activity.hidden;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * 通用数据
 */
public final class CommonDataCheckFunction implements Function<CommonDataDto, CommonDataDto> {
  /**
   * One shared instance with no state, used as an RxJava map step for CommonDataDto.
   */
  public static final CommonDataCheckFunction INSTANCE = new CommonDataCheckFunction();

  private CommonDataCheckFunction() {}

  @Override
  public final CommonDataDto apply(CommonDataDto dto) throws Exception {
    // The check is done by AppEditDefenseMeasureActivity.checkCommonData; when it throws, the
    // stream ends with that error.
    AppEditDefenseMeasureActivity.checkCommonData(dto);
    return dto;
  }
}

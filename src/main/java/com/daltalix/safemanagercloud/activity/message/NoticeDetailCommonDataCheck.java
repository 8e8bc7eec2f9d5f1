package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * 响应状态检查类
 *
 *
 */
public final class NoticeDetailCommonDataCheck implements Function {

  private NoticeDetailCommonDataCheck() {
  }

  public static final NoticeDetailCommonDataCheck INSTANCE = new NoticeDetailCommonDataCheck();

  @Override
  public final Object apply(Object o) throws Exception {
    CommonDataDto commonDataDto = (CommonDataDto) o;

    // An exception from checkConfirmResult becomes the stream's error; otherwise the same CommonDataDto is
    // returned unchanged.
    AppNoticeDetailActivity.checkConfirmResult(commonDataDto);

    return commonDataDto;
  }
}

/*
 * Rx mapping step that casts each item to NoticeDownCountDto, passes it to
 * AppNoticeAnnouncentActivity.checkNoticeCount, and returns the same object; anything that method
 * throws becomes the stream's error.
 */
package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.NoticeDownCountDto;

import io.reactivex.functions.Function;

/**
 * 响应检查类
 *
 *
 */
public final class NoticeDownCountCheck implements Function {

  private NoticeDownCountCheck() {
  }

  public static final NoticeDownCountCheck INSTANCE = new NoticeDownCountCheck();

  @Override
  public final Object apply(Object o) throws Exception {
    NoticeDownCountDto baseDto = (NoticeDownCountDto) o;

    AppNoticeAnnouncentActivity.checkNoticeCount(baseDto);

    return baseDto;
  }
}

package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.NoticePublicDetailDto;

import io.reactivex.functions.Function;

/**
 * 响应状态检查类
 *
 *
 */
public final class NoticePublicDetailCheck implements Function {

  private NoticePublicDetailCheck() {
  }

  public static final NoticePublicDetailCheck INSTANCE = new NoticePublicDetailCheck();

  @Override
  public final Object apply(Object o) throws Exception {
    // The cast fails with ClassCastException if upstream emits any other type, which also errors
    // the stream.
    NoticePublicDetailDto noticePublicDetailDto = (NoticePublicDetailDto) o;

    // An exception from checkDetailResult becomes the stream's error; otherwise the detail object passes
    // on unchanged.
    AppNoticeDetailActivity.checkDetailResult(noticePublicDetailDto);

    return noticePublicDetailDto;
  }
}

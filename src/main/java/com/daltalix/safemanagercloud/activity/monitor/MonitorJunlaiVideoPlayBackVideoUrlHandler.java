/*
 * Casts each input to VideoMonitorUrlDto, calls
 * MonitorJunlaiVideoPlayBackActivity.checkPlayUrlResult on it, and returns the same object,
 * leaving the stream's value unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;

import io.reactivex.functions.Function;

public final class MonitorJunlaiVideoPlayBackVideoUrlHandler implements Function {
  public static final MonitorJunlaiVideoPlayBackVideoUrlHandler INSTANCE = new MonitorJunlaiVideoPlayBackVideoUrlHandler();

  private MonitorJunlaiVideoPlayBackVideoUrlHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Other input types throw ClassCastException here, before the check runs.
    VideoMonitorUrlDto dto = (VideoMonitorUrlDto) o;
    MonitorJunlaiVideoPlayBackActivity.checkPlayUrlResult(dto);
    return dto;
  }
}

/*
 * Hands each VideoMonitorUrlDto to MonitorVideoPlayBackActivity.checkResult and then returns the
 * input itself, leaving the value passed on unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;

import io.reactivex.functions.Function;

public final class MonitorVideoPlayBackVideoUrlHandler implements Function {
  public static final MonitorVideoPlayBackVideoUrlHandler INSTANCE = new MonitorVideoPlayBackVideoUrlHandler();

  private MonitorVideoPlayBackVideoUrlHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Other input types throw ClassCastException here, before the check runs.
    VideoMonitorUrlDto dto = (VideoMonitorUrlDto) o;
    MonitorVideoPlayBackActivity.checkResult(dto);
    return dto;
  }
}

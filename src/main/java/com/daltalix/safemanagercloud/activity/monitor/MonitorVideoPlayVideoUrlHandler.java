/*
 * Casts each input to VideoMonitorUrlDto, calls MonitorVideoPlayNewActivity.checkPlayUrlResult on
 * it, and returns that same object unchanged to the next stage.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;

import io.reactivex.functions.Function;

public final class MonitorVideoPlayVideoUrlHandler implements Function {
  public static final MonitorVideoPlayVideoUrlHandler INSTANCE = new MonitorVideoPlayVideoUrlHandler();

  private MonitorVideoPlayVideoUrlHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Any other input type throws ClassCastException here, before the check.
    VideoMonitorUrlDto dto = (VideoMonitorUrlDto) o;
    MonitorVideoPlayNewActivity.checkPlayUrlResult(dto);
    return dto;
  }
}

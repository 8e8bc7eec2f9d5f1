package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper. Each VideoMonitorUrlDto goes to MonitorVideoPlayNewActivity and is then
 * emitted as the same object.
 */
public final class MonitorVideoPlayVideoUrlHandler2900 implements Function {
  public static final MonitorVideoPlayVideoUrlHandler2900 INSTANCE = new MonitorVideoPlayVideoUrlHandler2900();

  private MonitorVideoPlayVideoUrlHandler2900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorUrlDto dto = (VideoMonitorUrlDto) o;
    MonitorVideoPlayNewActivity.checkPlayUrlResult(dto);
    return dto;
  }
}

package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared through INSTANCE. It hands each VideoMonitorUrlDto to
 * MonitorVideoPlayBackActivity and emits that same instance unchanged.
 */
public final class MonitorVideoPlayBackVideoUrlHandler7700 implements Function {
  public static final MonitorVideoPlayBackVideoUrlHandler7700 INSTANCE = new MonitorVideoPlayBackVideoUrlHandler7700();

  private MonitorVideoPlayBackVideoUrlHandler7700() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorUrlDto dto = (VideoMonitorUrlDto) o;
    MonitorVideoPlayBackActivity.checkResult(dto);
    return dto;
  }
}

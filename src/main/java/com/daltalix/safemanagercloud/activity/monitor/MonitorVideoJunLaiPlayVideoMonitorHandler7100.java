package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared through INSTANCE. It passes each VideoMonitorDto to
 * MonitorVideoJunLaiPlayNewActivity and emits the same object unchanged.
 */
public final class MonitorVideoJunLaiPlayVideoMonitorHandler7100 implements Function {
  public static final MonitorVideoJunLaiPlayVideoMonitorHandler7100 INSTANCE = new MonitorVideoJunLaiPlayVideoMonitorHandler7100();

  private MonitorVideoJunLaiPlayVideoMonitorHandler7100() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorDto dto = (VideoMonitorDto) o;
    MonitorVideoJunLaiPlayNewActivity.checkRefreshCamerasResult(dto);
    return dto;
  }
}

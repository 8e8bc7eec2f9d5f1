package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper. Each VideoMonitorDto goes to MonitorVideoJunLaiPlayNewActivity first
 * and is then emitted as the same object.
 */
public final class MonitorVideoJunLaiPlayVideoMonitorHandler7000 implements Function {
  public static final MonitorVideoJunLaiPlayVideoMonitorHandler7000 INSTANCE = new MonitorVideoJunLaiPlayVideoMonitorHandler7000();

  private MonitorVideoJunLaiPlayVideoMonitorHandler7000() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorDto dto = (VideoMonitorDto) o;
    MonitorVideoJunLaiPlayNewActivity.checkLoadMoreEquipmentCamerasResult(dto);
    return dto;
  }
}

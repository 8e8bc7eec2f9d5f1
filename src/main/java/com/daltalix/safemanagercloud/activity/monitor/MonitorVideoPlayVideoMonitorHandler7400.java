/*
 * Casts each input to VideoMonitorDto, calls MonitorVideoPlayNewActivity.checkCamerasResult on it,
 * and returns the same object so the next stage sees it unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorVideoPlayVideoMonitorHandler7400 implements Function {
  public static final MonitorVideoPlayVideoMonitorHandler7400 INSTANCE = new MonitorVideoPlayVideoMonitorHandler7400();

  private MonitorVideoPlayVideoMonitorHandler7400() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // A value of another type throws ClassCastException before the check is reached.
    VideoMonitorDto dto = (VideoMonitorDto) o;
    MonitorVideoPlayNewActivity.checkCamerasResult(dto);
    return dto;
  }
}

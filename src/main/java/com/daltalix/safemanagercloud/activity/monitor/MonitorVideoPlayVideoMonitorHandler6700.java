/*
 * Hands each VideoMonitorDto to MonitorVideoPlayNewActivity.checkCamerasResult and returns the
 * input itself, so the value flowing on is the same object.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorVideoPlayVideoMonitorHandler6700 implements Function {
  public static final MonitorVideoPlayVideoMonitorHandler6700 INSTANCE = new MonitorVideoPlayVideoMonitorHandler6700();

  private MonitorVideoPlayVideoMonitorHandler6700() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorDto dto = (VideoMonitorDto) o;
    // An exception from the check propagates out of apply and nothing is returned.
    MonitorVideoPlayNewActivity.checkCamerasResult(dto);
    return dto;
  }
}

/*
 * Casts each input to VideoMonitorDto, runs MonitorVideoPlayNewActivity.checkCamerasResult on it,
 * and returns the same object, leaving the stream's value unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorVideoPlayVideoMonitorHandler4900 implements Function {
  /**
   * Stateless; the private constructor makes this the only instance.
   */
  public static final MonitorVideoPlayVideoMonitorHandler4900 INSTANCE = new MonitorVideoPlayVideoMonitorHandler4900();

  private MonitorVideoPlayVideoMonitorHandler4900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorDto dto = (VideoMonitorDto) o;
    MonitorVideoPlayNewActivity.checkCamerasResult(dto);
    return dto;
  }
}

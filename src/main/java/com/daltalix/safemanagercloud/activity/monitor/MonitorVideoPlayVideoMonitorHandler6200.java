/*
 * Casts each input to VideoMonitorDto, passes it to
 * MonitorVideoPlayNewActivity.checkCamerasResult, and returns that very object unchanged for the
 * next stage.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorVideoPlayVideoMonitorHandler6200 implements Function {
  public static final MonitorVideoPlayVideoMonitorHandler6200 INSTANCE = new MonitorVideoPlayVideoMonitorHandler6200();

  private MonitorVideoPlayVideoMonitorHandler6200() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Other input types fail here with ClassCastException, before the check runs.
    VideoMonitorDto dto = (VideoMonitorDto) o;
    MonitorVideoPlayNewActivity.checkCamerasResult(dto);
    return dto;
  }
}

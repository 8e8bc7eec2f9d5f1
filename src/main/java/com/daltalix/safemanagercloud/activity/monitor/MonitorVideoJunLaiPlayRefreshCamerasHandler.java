/*
 * Casts each input to VideoMonitorDto, calls
 * MonitorVideoJunLaiPlayNewActivity.checkRefreshCamerasResult on it, and returns that same object,
 * leaving the stream's value unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorVideoJunLaiPlayRefreshCamerasHandler implements Function {
  public static final MonitorVideoJunLaiPlayRefreshCamerasHandler INSTANCE = new MonitorVideoJunLaiPlayRefreshCamerasHandler();

  private MonitorVideoJunLaiPlayRefreshCamerasHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Other input types fail here with ClassCastException, before the check.
    VideoMonitorDto dto = (VideoMonitorDto) o;
    MonitorVideoJunLaiPlayNewActivity.checkRefreshCamerasResult(dto);
    return dto;
  }
}

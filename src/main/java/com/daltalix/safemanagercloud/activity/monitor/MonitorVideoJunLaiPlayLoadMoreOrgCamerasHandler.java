/*
 * Casts each input to VideoMonitorDto, calls
 * MonitorVideoJunLaiPlayNewActivity.checkLoadMoreOrgCamerasResult on it, and returns the same
 * object so later stages see it unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorVideoJunLaiPlayLoadMoreOrgCamerasHandler implements Function {
  /**
   * Stateless; the private constructor leaves this as the only instance.
   */
  public static final MonitorVideoJunLaiPlayLoadMoreOrgCamerasHandler INSTANCE = new MonitorVideoJunLaiPlayLoadMoreOrgCamerasHandler();

  private MonitorVideoJunLaiPlayLoadMoreOrgCamerasHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorDto dto = (VideoMonitorDto) o;
    MonitorVideoJunLaiPlayNewActivity.checkLoadMoreOrgCamerasResult(dto);
    return dto;
  }
}

/*
 * Hands each VideoMonitorDto to
 * MonitorVideoJunLaiPlayNewActivity.checkRefreshEquipmentCamerasResult, then returns the input
 * itself, so the next stage receives the same object unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorVideoJunLaiPlayRefreshEquipmentCamerasHandler implements Function {
  public static final MonitorVideoJunLaiPlayRefreshEquipmentCamerasHandler INSTANCE = new MonitorVideoJunLaiPlayRefreshEquipmentCamerasHandler();

  private MonitorVideoJunLaiPlayRefreshEquipmentCamerasHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorDto dto = (VideoMonitorDto) o;
    // An exception from the check propagates out of apply, and nothing is returned.
    MonitorVideoJunLaiPlayNewActivity.checkRefreshEquipmentCamerasResult(dto);
    return dto;
  }
}

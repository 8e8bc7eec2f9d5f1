/*
 * Casts each input to CollectDetailDto, calls
 * MonitorEquipmentDetailActivity.checkDeviceDetailResult on it, and returns that same object, so
 * the stream's value is unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CollectDetailDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentDetailCollectDetailHandler implements Function {
  public static final MonitorEquipmentDetailCollectDetailHandler INSTANCE = new MonitorEquipmentDetailCollectDetailHandler();

  private MonitorEquipmentDetailCollectDetailHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Any other input type throws ClassCastException here, before the check.
    CollectDetailDto dto = (CollectDetailDto) o;
    MonitorEquipmentDetailActivity.checkDeviceDetailResult(dto);
    return dto;
  }
}

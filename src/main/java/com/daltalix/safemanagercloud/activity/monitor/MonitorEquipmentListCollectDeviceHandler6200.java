/*
 * Hands each CollectDeviceDto to MonitorEquipmentListActivity.checkDeviceResult, then returns the
 * input itself so the next stage receives the same object.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentListCollectDeviceHandler6200 implements Function {
  /**
   * Sole stateless instance; the constructor is private.
   */
  public static final MonitorEquipmentListCollectDeviceHandler6200 INSTANCE = new MonitorEquipmentListCollectDeviceHandler6200();

  private MonitorEquipmentListCollectDeviceHandler6200() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CollectDeviceDto dto = (CollectDeviceDto) o;
    MonitorEquipmentListActivity.checkDeviceResult(dto);
    return dto;
  }
}

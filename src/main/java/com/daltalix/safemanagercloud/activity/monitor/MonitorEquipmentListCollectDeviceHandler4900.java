/*
 * Casts each input to CollectDeviceDto, calls MonitorEquipmentListActivity.checkDeviceResult on
 * it, and returns that same object, so the value passed on is unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentListCollectDeviceHandler4900 implements Function {
  public static final MonitorEquipmentListCollectDeviceHandler4900 INSTANCE = new MonitorEquipmentListCollectDeviceHandler4900();

  private MonitorEquipmentListCollectDeviceHandler4900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // A value of another type throws ClassCastException before the check is reached.
    CollectDeviceDto dto = (CollectDeviceDto) o;
    MonitorEquipmentListActivity.checkDeviceResult(dto);
    return dto;
  }
}

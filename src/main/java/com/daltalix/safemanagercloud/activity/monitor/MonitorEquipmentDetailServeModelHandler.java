/*
 * Hands each ServeModelBeanDto to MonitorEquipmentDetailActivity.checkServeModelResult and then
 * returns that very object, leaving the stream's value unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.ServeModelBeanDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentDetailServeModelHandler implements Function {
  public static final MonitorEquipmentDetailServeModelHandler INSTANCE = new MonitorEquipmentDetailServeModelHandler();

  private MonitorEquipmentDetailServeModelHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // Other input types fail here with ClassCastException before the check.
    ServeModelBeanDto dto = (ServeModelBeanDto) o;
    MonitorEquipmentDetailActivity.checkServeModelResult(dto);
    return dto;
  }
}

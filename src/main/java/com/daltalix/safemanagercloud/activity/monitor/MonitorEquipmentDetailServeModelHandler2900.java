package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.ServeModelBeanDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper. Each ServeModelBeanDto goes to MonitorEquipmentDetailActivity first and
 * is then emitted as the same object.
 */
public final class MonitorEquipmentDetailServeModelHandler2900 implements Function {
  public static final MonitorEquipmentDetailServeModelHandler2900 INSTANCE = new MonitorEquipmentDetailServeModelHandler2900();

  private MonitorEquipmentDetailServeModelHandler2900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    ServeModelBeanDto dto = (ServeModelBeanDto) o;
    MonitorEquipmentDetailActivity.checkServeModelResult(dto);
    return dto;
  }
}

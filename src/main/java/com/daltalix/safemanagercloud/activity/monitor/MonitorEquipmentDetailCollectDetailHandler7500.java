package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CollectDetailDto;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared through INSTANCE. It passes each CollectDetailDto to
 * MonitorEquipmentDetailActivity and emits the same object unchanged.
 */
public final class MonitorEquipmentDetailCollectDetailHandler7500 implements Function {
  public static final MonitorEquipmentDetailCollectDetailHandler7500 INSTANCE = new MonitorEquipmentDetailCollectDetailHandler7500();

  private MonitorEquipmentDetailCollectDetailHandler7500() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CollectDetailDto dto = (CollectDetailDto) o;
    MonitorEquipmentDetailActivity.checkDeviceDetailResult(dto);
    return dto;
  }
}

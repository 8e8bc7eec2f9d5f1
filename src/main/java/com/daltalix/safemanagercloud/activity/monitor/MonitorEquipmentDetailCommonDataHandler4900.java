package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared through INSTANCE. It hands each CommonDataDto to
 * MonitorEquipmentDetailActivity, then emits that same instance unchanged.
 */
public final class MonitorEquipmentDetailCommonDataHandler4900 implements Function {
  public static final MonitorEquipmentDetailCommonDataHandler4900 INSTANCE = new MonitorEquipmentDetailCommonDataHandler4900();

  private MonitorEquipmentDetailCommonDataHandler4900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CommonDataDto dto = (CommonDataDto) o;
    MonitorEquipmentDetailActivity.checkControlResult(dto);
    return dto;
  }
}

/*
 * Hands each CommonDataDto to MonitorEquipmentDetailActivity.checkControlResult and returns the
 * input itself unchanged to the next stage.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentDetailControlHandler implements Function {
  public static final MonitorEquipmentDetailControlHandler INSTANCE = new MonitorEquipmentDetailControlHandler();

  private MonitorEquipmentDetailControlHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CommonDataDto dto = (CommonDataDto) o;
    // If the check throws, apply rethrows it and nothing is returned.
    MonitorEquipmentDetailActivity.checkControlResult(dto);
    return dto;
  }
}

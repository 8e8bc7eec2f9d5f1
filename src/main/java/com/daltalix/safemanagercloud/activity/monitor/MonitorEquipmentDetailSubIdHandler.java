/*
 * Casts each input to CommonDataDto, calls MonitorEquipmentDetailActivity.checkSubIdResult on it,
 * and returns the same object unchanged to the next stage.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentDetailSubIdHandler implements Function {
  public static final MonitorEquipmentDetailSubIdHandler INSTANCE = new MonitorEquipmentDetailSubIdHandler();

  private MonitorEquipmentDetailSubIdHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CommonDataDto dto = (CommonDataDto) o;
    // An exception from the check propagates out of apply.
    MonitorEquipmentDetailActivity.checkSubIdResult(dto);
    return dto;
  }
}

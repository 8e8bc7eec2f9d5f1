/*
 * Casts each input to ParamRealTimeDto, runs
 * MonitorEquipmentDetailActivity.checkRefreshedParamResult on it, and returns the same object, so
 * later stages see the input unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentDetailRefreshedParamHandler implements Function {
  /**
   * Stateless; the private constructor makes this the only instance.
   */
  public static final MonitorEquipmentDetailRefreshedParamHandler INSTANCE = new MonitorEquipmentDetailRefreshedParamHandler();

  private MonitorEquipmentDetailRefreshedParamHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    ParamRealTimeDto dto = (ParamRealTimeDto) o;
    MonitorEquipmentDetailActivity.checkRefreshedParamResult(dto);
    return dto;
  }
}

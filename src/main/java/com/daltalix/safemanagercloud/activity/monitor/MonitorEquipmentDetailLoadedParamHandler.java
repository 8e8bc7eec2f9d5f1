/*
 * Casts each input to ParamRealTimeDto, calls
 * MonitorEquipmentDetailActivity.checkLoadedParamResult on it, and returns that same object
 * unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;

import io.reactivex.functions.Function;

public final class MonitorEquipmentDetailLoadedParamHandler implements Function {
  public static final MonitorEquipmentDetailLoadedParamHandler INSTANCE = new MonitorEquipmentDetailLoadedParamHandler();

  private MonitorEquipmentDetailLoadedParamHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // A value of another type throws ClassCastException before the check runs.
    ParamRealTimeDto dto = (ParamRealTimeDto) o;
    MonitorEquipmentDetailActivity.checkLoadedParamResult(dto);
    return dto;
  }
}

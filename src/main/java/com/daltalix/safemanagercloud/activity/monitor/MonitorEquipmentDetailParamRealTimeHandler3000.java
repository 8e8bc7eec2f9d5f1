package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;

import io.reactivex.functions.Function;

/**
 * Stateless mapper shared through INSTANCE. It passes each ParamRealTimeDto to
 * MonitorEquipmentDetailActivity and emits the same object unchanged.
 */
public final class MonitorEquipmentDetailParamRealTimeHandler3000 implements Function {
  public static final MonitorEquipmentDetailParamRealTimeHandler3000 INSTANCE = new MonitorEquipmentDetailParamRealTimeHandler3000();

  private MonitorEquipmentDetailParamRealTimeHandler3000() {}

  @Override
  public final Object apply(Object o) throws Exception {
    ParamRealTimeDto dto = (ParamRealTimeDto) o;
    MonitorEquipmentDetailActivity.checkLoadedParamResult(dto);
    return dto;
  }
}

package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper. Each ParamRealTimeDto goes to MonitorEquipmentDetailActivity first and
 * is then emitted as the same object.
 */
public final class MonitorEquipmentDetailParamRealTimeHandler7600 implements Function {
  public static final MonitorEquipmentDetailParamRealTimeHandler7600 INSTANCE = new MonitorEquipmentDetailParamRealTimeHandler7600();

  private MonitorEquipmentDetailParamRealTimeHandler7600() {}

  @Override
  public final Object apply(Object o) throws Exception {
    ParamRealTimeDto dto = (ParamRealTimeDto) o;
    MonitorEquipmentDetailActivity.checkRefreshedParamResult(dto);
    return dto;
  }
}

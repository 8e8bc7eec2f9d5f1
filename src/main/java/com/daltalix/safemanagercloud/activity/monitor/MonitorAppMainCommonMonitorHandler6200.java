package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper. Each CommonMonitorDto goes to MonitorAppMainActivity and is then
 * emitted as the same object.
 */
public final class MonitorAppMainCommonMonitorHandler6200 implements Function {
  public static final MonitorAppMainCommonMonitorHandler6200 INSTANCE = new MonitorAppMainCommonMonitorHandler6200();

  private MonitorAppMainCommonMonitorHandler6200() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CommonMonitorDto dto = (CommonMonitorDto) o;
    MonitorAppMainActivity.checkResult(dto);
    return dto;
  }
}

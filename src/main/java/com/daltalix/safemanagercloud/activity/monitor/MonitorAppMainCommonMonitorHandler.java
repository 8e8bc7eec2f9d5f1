/*
 * Casts each input to CommonMonitorDto, calls MonitorAppMainActivity.checkResult on it, and
 * returns the same object so the next stage receives it unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.common.entitle.CommonMonitorDto;

import io.reactivex.functions.Function;

public final class MonitorAppMainCommonMonitorHandler implements Function {
  /**
   * Sole, stateless instance.
   */
  public static final MonitorAppMainCommonMonitorHandler INSTANCE = new MonitorAppMainCommonMonitorHandler();

  private MonitorAppMainCommonMonitorHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    CommonMonitorDto dto = (CommonMonitorDto) o;
    MonitorAppMainActivity.checkResult(dto);
    return dto;
  }
}

/*
 * Casts each input to VideoMonitorUrlDto, calls
 * MonitorVideoJunLaiPlayNewActivity.checkPlayUrlResult on it, and returns the same object so the
 * stream's value is unchanged.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.VideoMonitorUrlDto;

import io.reactivex.functions.Function;

public final class MonitorVideoJunLaiPlayVideoUrlHandler implements Function {
  /**
   * Sole stateless instance; the constructor is private.
   */
  public static final MonitorVideoJunLaiPlayVideoUrlHandler INSTANCE = new MonitorVideoJunLaiPlayVideoUrlHandler();

  private MonitorVideoJunLaiPlayVideoUrlHandler() {}

  @Override
  public final Object apply(Object o) throws Exception {
    VideoMonitorUrlDto dto = (VideoMonitorUrlDto) o;
    MonitorVideoJunLaiPlayNewActivity.checkPlayUrlResult(dto);
    return dto;
  }
}

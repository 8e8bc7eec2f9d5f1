/*
 * Runs AppNoDealSheetActivity.checkSheetResult on each NoDealSheetDto and returns the input
 * itself, so the stream's value does not change.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.NoDealSheetDto;

import io.reactivex.functions.Function;

public final class AppNoDealSheetNoDealSheetHandler3000 implements Function {
  /**
   * Stateless shared instance; the private constructor allows no other.
   */
  public static final AppNoDealSheetNoDealSheetHandler3000 INSTANCE = new AppNoDealSheetNoDealSheetHandler3000();

  private AppNoDealSheetNoDealSheetHandler3000() {}

  @Override
  public final Object apply(Object o) throws Exception {
    NoDealSheetDto dto = (NoDealSheetDto) o;
    AppNoDealSheetActivity.checkSheetResult(dto);
    return dto;
  }
}

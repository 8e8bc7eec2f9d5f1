/*
 * Casts each input to NoDealSheetDto, calls AppNoDealSheetActivity.checkSheetResult on it, and
 * returns the same object unchanged to the next stage.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.safemanagercloud.entitle.NoDealSheetDto;

import io.reactivex.functions.Function;

public final class AppNoDealSheetNoDealSheetHandler2900 implements Function {
  public static final AppNoDealSheetNoDealSheetHandler2900 INSTANCE = new AppNoDealSheetNoDealSheetHandler2900();

  private AppNoDealSheetNoDealSheetHandler2900() {}

  @Override
  public final Object apply(Object o) throws Exception {
    // A value of another type fails with ClassCastException before the check runs.
    NoDealSheetDto dto = (NoDealSheetDto) o;
    AppNoDealSheetActivity.checkSheetResult(dto);
    return dto;
  }
}

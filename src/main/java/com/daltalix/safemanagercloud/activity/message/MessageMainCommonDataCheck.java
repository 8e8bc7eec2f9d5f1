package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.CommonDataDto;

import io.reactivex.functions.Function;

/**
 * 响应状态检查类
 *
 */
public final class MessageMainCommonDataCheck implements Function {

  private MessageMainCommonDataCheck() {
  }

  /**
   * Single shared instance; the constructor is private and the class keeps no state, so one object
   * serves every stream.
   */
  public static final MessageMainCommonDataCheck INSTANCE = new MessageMainCommonDataCheck();

  @Override
  public final Object apply(Object o) throws Exception {
    CommonDataDto commonDataDto = (CommonDataDto) o;

    // An exception thrown by checkCommonData ends the Rx stream with an error; otherwise the same
    // object passes through unchanged.
    AppMessageMainActivity.checkCommonData(commonDataDto);

    return commonDataDto;
  }
}

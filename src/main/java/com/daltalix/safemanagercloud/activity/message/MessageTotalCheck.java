package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.MessageMainTotalDto;

import io.reactivex.functions.Function;

/**
 * Rx map step for MessageMainTotalDto. A non-MessageMainTotalDto input fails the cast and errors
 * the stream.
 */
public final class MessageTotalCheck implements Function {

  private MessageTotalCheck() {
  }

  public static final MessageTotalCheck INSTANCE = new MessageTotalCheck();

  @Override
  public final Object apply(Object o) throws Exception {
    MessageMainTotalDto messageMainTotalDto = (MessageMainTotalDto) o;

    // An exception from checkMessageTotal becomes the stream's error; otherwise the input is returned as
    // is.
    AppMessageMainActivity.checkMessageTotal(messageMainTotalDto);

    return messageMainTotalDto;
  }
}

package com.daltalix.safemanagercloud.activity.message;

import com.daltalix.safemanagercloud.entitle.MessageMainTotalDto;

import io.reactivex.functions.Function;

/**
 * Rx map step for MessageMainTotalDto. A non-MessageMainTotalDto input fails the cast and errors
 * the stream.
 */
public final class MessageMainTotalCheck2 implements Function {

  private MessageMainTotalCheck2() {
  }

  public static final MessageMainTotalCheck2 INSTANCE = new MessageMainTotalCheck2();

  @Override
  public final Object apply(Object o) throws Exception {
    MessageMainTotalDto messageMainTotalDto = (MessageMainTotalDto) o;

    // An exception from checkMessageTotal becomes the stream's error; otherwise the input is returned as
    // is.
    AppMessageMainActivity.checkMessageTotal(messageMainTotalDto);

    return messageMainTotalDto;
  }
}

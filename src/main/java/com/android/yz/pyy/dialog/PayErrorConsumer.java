package com.android.yz.pyy.dialog;

import w9.Consumer;

public final class PayErrorConsumer implements Consumer {
  @Override
  public void accept(Object error) {
    Throwable throwable = (Throwable) error;
    throwable.printStackTrace();
  }
}

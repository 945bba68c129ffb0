/*
 * Error side of the pay-status subscription: casts the error to Throwable and prints its stack
 * trace.
 */
package com.android.yz.pyy.dialog;

import io.reactivex.functions.Consumer;

public final class PayErrorConsumer implements Consumer {
  @Override
  public void accept(Object error) {
    Throwable throwable = (Throwable) error;
    throwable.printStackTrace();
  }
}

/*
 * Success side of the pay-status subscription: casts the emitted value to ResultV2 and reads its
 * rc; a value of any other type throws ClassCastException.
 */
package com.android.yz.pyy.dialog;

import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public final class PayResultConsumer implements Consumer {
  @Override
  public void accept(Object result) {
    ResultV2 resultV2 = (ResultV2) result;
    if (!"".equals(resultV2.getRc())) {
      resultV2.getRc();
    }
  }
}

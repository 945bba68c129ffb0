/*
 * RxJava error consumer: it casts the incoming value to Throwable, prints its stack trace, shows a
 * toast saying the export failed and to try again later, then dismisses the held progress dialog.
 */
package com.android.yz.pyy.fragment;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import io.reactivex.functions.Consumer;

import app.util2.AppUtils2;

public final class ExportFailureHandler implements Consumer {

  public final CustomProgressDialog dialog;

  public ExportFailureHandler(CustomProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    th.printStackTrace();
    AppUtils2.showToast("导出失败，请稍后再试");
    this.dialog.dismiss();
  }
}

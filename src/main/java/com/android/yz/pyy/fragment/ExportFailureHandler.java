package com.android.yz.pyy.fragment;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import functions.Consumer;

import util.ToastUtil;

public final class ExportFailureHandler implements Consumer {

  public final CustomProgressDialog dialog;

  public ExportFailureHandler(CustomProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void accept(Object obj) {
    Throwable th = (Throwable) obj;
    th.printStackTrace();
    ToastUtil.showToast("导出失败，请稍后再试");
    this.dialog.dismiss();
  }
}
